/*
 * Request with an sMerchantId and an sContentMask string on top of BizHeadReq.
 */
package com.lorsavo.iface.biz;

public class BizGetMerchantInfoReq extends BizHeadReq {
	public String sMerchantId;
	public String sContentMask;
}
