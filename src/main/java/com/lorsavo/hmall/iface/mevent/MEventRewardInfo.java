/*
 * Records what was already claimed for an event: points, a deal quantity, the gift deals with
 * their limits, and the promotions. IMEventRewardNode keeps it in reward_info for display.
 */
package com.lorsavo.hmall.iface.mevent;

import java.util.List;

public class MEventRewardInfo {

	public int point;
	public int deal_qty;
	public List<IMEventGiftDeal> l_deal;
	public List<IMEventRewardPromotion> l_promotion;
	
	
	public int getDeal_qty() {
		return deal_qty;
	}
	public List<IMEventGiftDeal> getL_deal() {
		return l_deal;
	}
	public List<IMEventRewardPromotion> getL_promotion() {
		return l_promotion;
	}
	public int getPoint() {
		return point;
	}
}
