/*
 * Request carrying one sign-in string, built on DealHeadReq.
 */
package com.lorsavo.iface.deal;

public class DealGetPaymentInfoReq extends DealHeadReq {

	public String signin;
	
}
