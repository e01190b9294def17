/*
 * Response body carrying one MEventInfo.
 */
package com.lorsavo.hmall.iface.mevent;

public class IMEventUpdateRsp {
	public MEventInfo mevent_info;
}
