/*
 * Response returning a Terminals record in field term_info.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Terminals;

public class INotifyIdRsp {
	public Terminals term_info;
}
