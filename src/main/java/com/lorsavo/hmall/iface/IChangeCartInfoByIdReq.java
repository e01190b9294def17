/*
 * Cart change request that picks one entry by log_id, with quantity and mode.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IChangeCartInfoByIdReq extends HeadReq {
	public String log_id;
	public int quantity; // 商品数量
	public int change_mode; // 改变模式
}
