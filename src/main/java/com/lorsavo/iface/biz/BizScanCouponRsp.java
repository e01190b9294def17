/*
 * Biz response that returns a single coupon sequence id string in sCouponSeqId.
 */
package com.lorsavo.iface.biz;

public class BizScanCouponRsp extends BizHeadRsp {
	
	public String sCouponSeqId;
}
