/*
 * A request to change a cart entry's quantity. The entry is found by deal id, item list and pack
 * flag rather than by log id.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IChangeCartPackageInfoReq extends HeadReq{
	/**
	 * "change_mode": 0 为增加数量　　1 为减少数量　　2 为设置数量
	 */
	public int change_mode;
	public String deal_id;
	/**
	 * These item ids select which variant of the deal is changed. The setter stores the caller's
	 * list reference as is.
	 */
	public List<String> items;
	/**
	 * This is read according to change_mode, the same way as in the by-id request.
	 */
	public int quantity;
	public int package_flag;
	
	public void setChange_mode(int change_mode) {
		this.change_mode = change_mode;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public void setItems(List<String> items) {
		this.items = items;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setPackage_flag(int package_flag) {
		this.package_flag = package_flag;
	}

}
