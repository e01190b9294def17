/*
 * Delete response carrying the set_id of a deal type set.
 */
package com.lorsavo.hmall.iface.dealtype;

public class IDealTypeSetDelRsp {
	public int set_id;
}
