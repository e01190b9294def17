/*
 * Paged list response holding bare Promotion_info records instead of full PromotionDetail objects,
 * with count, start and more.
 */
package com.lorsavo.hmall.iface.promotion;

import com.lorsavo.entity.db.Promotion_info;

import java.util.List;

public class IPromotionSimpleListRsp {
	public List<Promotion_info> l_promotion;
	public int count;
	public int start;
	public boolean more;
}
