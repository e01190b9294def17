/*
 * Response listing presale records.
 */
package com.lorsavo.hmall.iface.presale;

import com.lorsavo.entity.db.Presale_info;

import java.util.List;

public class IPresaleListRsp {
	public List<Presale_info> l_presale_info;
}
