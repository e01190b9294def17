/*
 * A request to change the quantity of one cart entry, found by its log id. The change is made
 * according to change_mode.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IChangeCartPackageInfoByIdReq extends HeadReq {
	public String log_id;
	/**
	 * "change_mode": 0 为增加数量　　1 为减少数量　　2 为设置数量
	 */
	public int change_mode;
	/**
	 * Its meaning depends on change_mode. For example, with a quantity of 2, mode 0 adds 2, mode 1
	 * takes away 2, and mode 2 makes the quantity exactly 2.
	 */
	public int quantity;
	
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	public void setChange_mode(int change_mode) {
		this.change_mode = change_mode;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
}
