/*
 * Request carrying one merchant_id string and nothing else.
 */
package com.lorsavo.iface.user;

public class UserVisitMerchantReq extends UserHeadReq
{
	public String merchant_id;
}
