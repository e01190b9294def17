/*
 * Gives the limits for one gift deal in an event: a min and max quantity and how many were bought
 * within the cycle, all read through getters.
 */
package com.lorsavo.hmall.iface.mevent;

public class IMEventGiftDeal {

	public String deal_id;
	public int min;
	public int max;
	public int cycle_order_qty;	//周期内购买数
	
	public int getCycle_order_qty() {
		return cycle_order_qty;
	}
	public String getDeal_id() {
		return deal_id;
	}
	public int getMax() {
		return max;
	}
	public int getMin() {
		return min;
	}
}
