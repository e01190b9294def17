/*
 * Response wrapper that carries a single PromotionDetail in its detail field.
 */
package com.lorsavo.hmall.iface.promotion;

public class IPromotionDetailRsp {
	public PromotionDetail detail;
}
