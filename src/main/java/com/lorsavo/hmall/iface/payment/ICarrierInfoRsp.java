/*
 * Response wrapping a single carrier info object.
 */
package com.lorsavo.hmall.iface.payment;

public class ICarrierInfoRsp {
	public CarrierInfo carrier_info;
}
