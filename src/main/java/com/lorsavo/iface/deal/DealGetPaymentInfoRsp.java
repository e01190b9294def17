/*
 * Response carrying the strings sBrand, sLast4 and sPubKey plus the boolean bCustomer.
 */
package com.lorsavo.iface.deal;

public class DealGetPaymentInfoRsp extends DealHeadRsp {

	public String sBrand;
	public String sLast4;
	public boolean bCustomer;
	public String sPubKey;
}
