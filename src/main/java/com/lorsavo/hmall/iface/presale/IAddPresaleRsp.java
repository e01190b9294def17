/*
 * Returns the created presale as its database record.
 */
package com.lorsavo.hmall.iface.presale;

import com.lorsavo.entity.db.Presale_info;

// 新建新的预售

public class IAddPresaleRsp {
	public Presale_info presale_info;
}
