/*
 * Response that returns one Terminals db record as term_info.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Terminals;

public class ITermOnRsp {
	public Terminals term_info;
}
