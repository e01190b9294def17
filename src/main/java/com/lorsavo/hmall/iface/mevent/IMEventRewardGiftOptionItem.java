/*
 * One item of a gift option, with its preset min and max and the chosen quantity, which
 * setOptionQuantity changes after creation.
 */
package com.lorsavo.hmall.iface.mevent;

public class IMEventRewardGiftOptionItem {

	public String name;
	public int quantity;		//本次领取件数
	public int min;			//最少预设领取件数
	public int max;			//最大预设领取件数

	public String getName() {
		return name;
	}
	public int getQuantity() {
		return quantity;
	}
	public int getMin() {
		return min;
	}
	public int getMax() {
		return max;
	}
	/**
	 * Stores num as given, with no check against min or max.
	 */
	public void setOptionQuantity(int num){
		quantity = num;
	}
}
