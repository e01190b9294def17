package com.lorsavo.hmall.iface.mevent;

import com.lorsavo.hmall.iface.entity.MarketTitle;

import java.util.List;

/**
 * Summarises an event reward: whether it was claimed, the point, gift, quantity and promotion
 * counts, a MarketTitle memo, and the reward nodes for each event.
 */
public class IMEventRewardInfo {

	public boolean rewarded;
	public int point;
	public int gifts;
	public int quantity;
	public int promotions;
	public MarketTitle memo;
	public List<IMEventRewardNode> l_reward;
	
	
	public boolean isRewarded() {
		return rewarded;
	}
	public int getPoint() {
		return point;
	}
	public int getGifts() {
		return gifts;
	}
	public int getQuantity() {
		return quantity;
	}
	public int getPromotions() {
		return promotions;
	}
	public MarketTitle getMemo() {
		return memo;
	}
	public List<IMEventRewardNode> getL_reward() {
		return l_reward;
	}	
	
	/**
	 * Overwrites only the top-level quantity; the quantity in each IMEventRewardNode is set
	 * separately through setNodeQuantity.
	 */
	public void setRewardQuantity(int num){
		quantity = num;
	}	
}
