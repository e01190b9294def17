/*
 * Paged promotion list response with PromotionDetail entries and the count, start and more paging
 * fields.
 */
package com.lorsavo.hmall.iface.promotion;

import java.util.List;

public class IPromotionListRsp {
	public List<PromotionDetail> l_promotion;
	public int count;
	public int start;
	public boolean more;
}
