/*
 * Response that returns sMerchantId together with a list of Merchant_coupon records.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant_coupon;

import java.util.List;

public class BizGetMerchantCouponInfoRsp extends BizHeadRsp {
	public String sMerchantId;
	public List<Merchant_coupon> lMerchantCoupon;
}
