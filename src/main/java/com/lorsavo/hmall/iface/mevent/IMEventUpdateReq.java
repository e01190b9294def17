/*
 * Request with the shared header fields carrying one MEventInfo.
 */
package com.lorsavo.hmall.iface.mevent;

import com.lorsavo.iface.HeadReq;

public class IMEventUpdateReq extends HeadReq {
	public MEventInfo mevent_info;
}
