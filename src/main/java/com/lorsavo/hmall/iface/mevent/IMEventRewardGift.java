/*
 * Describes one gift deal offered as a reward, with its preset min and max, the chosen quantity
 * and the options to pick from. Two setters let the quantity and the options be changed after
 * creation.
 */
package com.lorsavo.hmall.iface.mevent;

import java.util.List;

public class IMEventRewardGift {

	public String deal_id;
	public String deal_name;	
	public String photo;
	public int quantity;		//本次领取件数
	public int min;			//最少预设领取件数
	public int max;			//最大预设领取件数
	public List<IMEventRewardGiftOption> options;
	
	public String getDeal_id() {
		return deal_id;
	}
	public String getDeal_name() {
		return deal_name;
	}
	public String getPhoto() {
		return photo;
	}
	public int getQuantity() {
		return quantity;
	}
	public int getMax() {
		return max;
	}
	public int getMin() {
		return min;
	}
	public List<IMEventRewardGiftOption> getOptions() {
		return options;
	}
	/**
	 * Stores num as given, with no check against min or max.
	 */
	public void setGiftDealQuantity(int num){
		quantity = num;
	}
	public void setGiftDealOptions(List<IMEventRewardGiftOption> l){
		options = l;
	}
}
