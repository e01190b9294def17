/*
 * Groups one Promotion_info with its Promotion_user and Promotion_deal lists. IPromotionDetailRsp,
 * IPromotionListRsp and IPromotionSaveReq all carry this type.
 */
package com.lorsavo.hmall.iface.promotion;

import com.lorsavo.entity.db.Promotion_deal;
import com.lorsavo.entity.db.Promotion_info;
import com.lorsavo.entity.db.Promotion_user;

import java.util.List;

public class PromotionDetail {
	public Promotion_info promotion_info;
	public List<Promotion_user> l_promotion_user;
	public List<Promotion_deal> l_promotion_deal;
}
