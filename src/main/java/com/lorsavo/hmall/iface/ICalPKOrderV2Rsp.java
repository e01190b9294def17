/*
 * Extends the order-calculation response with shipping policy, carrier info, a proceed flag, and a
 * hint and a message.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.payment.CarrierInfo;

public class ICalPKOrderV2Rsp extends ICalPKOrderRsp {

	public int ship_policy;

	public CarrierInfo carrier_info;

	public boolean proceed;

	public String hint;

	public String message;

}
