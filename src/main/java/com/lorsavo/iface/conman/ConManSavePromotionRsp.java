/*
 * Reply returning one PromotionDetail in the same field as the request.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.promotion.PromotionDetail;

public class ConManSavePromotionRsp extends ConManHeadRsp {
    public PromotionDetail promotion_detail;
}
