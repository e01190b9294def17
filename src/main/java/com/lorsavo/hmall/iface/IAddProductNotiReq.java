/*
 * A request to register a notification for a deal. It names the deal, says whether it is a single
 * item or a bundle, and lists the item ids involved.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IAddProductNotiReq extends HeadReq{
	public String deal_id;
	/**
	 * 该字段表示type是单品还是组合商品 0 单item 1bundle 组合商品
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
	 * The setter keeps the caller's list reference, so later changes to that list also show up in
	 * this request.
	 */
	public void setItems_id(List<String> items_id) {
		this.items_id = items_id;
	}

}
