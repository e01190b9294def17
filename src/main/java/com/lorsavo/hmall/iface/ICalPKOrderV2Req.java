/*
 * Adds shipping policy and carrier id to the fields inherited from ICalPKOrderReq.
 */
package com.lorsavo.hmall.iface;

public class ICalPKOrderV2Req extends ICalPKOrderReq {
	public int ship_policy;
	public int carrier_id;
}
