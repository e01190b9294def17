/*
 * Request carrying one PromotionDetail from the hmall promotion package in promotion_detail.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.promotion.PromotionDetail;

public class ConManSavePromotionReq extends ConManHeadReq {
    public PromotionDetail promotion_detail;
}
