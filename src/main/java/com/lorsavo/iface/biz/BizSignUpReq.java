/*
 * Biz sign-up request with reference, merchant id, sign-in id and password strings.
 */
package com.lorsavo.iface.biz;

public class BizSignUpReq extends BizHeadReq {

	public String sReference;
	public String sMerchantId;
	public String sSignId;
	public String sPassword;
}
