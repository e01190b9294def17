/*
 * Holds one event's share of a reward: its texts and counts, the gift deals and promotions it
 * offers, and reward_info showing what was already taken. It sits in IMEventRewardInfo.l_reward,
 * and each gift in l_gift keeps its own quantity alongside the node's.
 */
package com.lorsavo.hmall.iface.mevent;

import java.util.List;

public class IMEventRewardNode {

	public String event_id;
	public String event_name;
	public String event_memo;	
	public String event_desc;
	public int point;
	public int gifts;
	public int quantity;			//本轮领取件数
	public int promotions;
	public List<IMEventRewardGift> l_gift;
	public List<IMEventRewardPromotion> l_promotion;
	public MEventRewardInfo reward_info;	//用于显示已领取情况
	
	public String getEvent_id() {
		return event_id;
	}
	public String getEvent_name() {
		return event_name;
	}
	public String getEvent_memo() {
		return event_memo;
	}
	public String getEvent_desc() {
		return event_desc;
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
	public List<IMEventRewardGift> getL_gift() {
		return l_gift;
	}
	public List<IMEventRewardPromotion> getL_promotion() {
		return l_promotion;
	}

	public MEventRewardInfo getReward_info() {
		return reward_info;
	}
	/**
	 * Changes only this node's quantity; neither the gifts' quantities nor the parent's are
	 * updated to match.
	 */
	public void setNodeQuantity(int num){
		quantity = num;
	}
}
