/*
 * Request carrying only the sCouponSeqId string on top of BizHeadReq.
 */
package com.lorsavo.iface.biz;

public class BizScanCouponReq extends BizHeadReq {
	public String sCouponSeqId;
}
