/*
 * Cart change request for one deal, naming item ids, a quantity and a change mode.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IChangeCartInfoReq extends HeadReq {
	public String deal_id;
	public List<String> items;
	public int quantity; // 商品数量
	public int change_mode; // 改变模式
}
