/*
 * A request to check whether a notification already exists for a deal. It uses the same deal id,
 * pack flag and item list fields as the add request.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class ICheckProductNotiReq extends HeadReq {
	public String deal_id;
	
	/**
	 * 该字段表示type是单品还是组合商品
	 * 0 单item
     1 组合商品
     */
	public int package_flag;
	
	/**
	 * 该商品的itemID
	 */
	public List<String> items_id;
	
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public void setPackage_flag(int package_flag) {
		this.package_flag = package_flag;
	}
	/**
	 * The setter stores the caller's list reference. For the check to look at the same entry, pass
	 * the same items as the add request.
	 */
	public void setItems_id(List<String> items_id) {
		this.items_id = items_id;
	}

	
	
	
}
