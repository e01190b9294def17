/*
 * Biz sign-up response that returns the merchant id and sign-in id strings.
 */
package com.lorsavo.iface.biz;

public class BizSignUpRsp extends BizHeadRsp {
	
	public String sMerchantId;
	public String sSignId;
}
