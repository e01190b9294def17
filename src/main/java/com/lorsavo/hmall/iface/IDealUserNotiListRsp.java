/*
 * Response listing DealUserNoti records together with one inventory id and one product id.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.DealUserNoti;

import java.util.List;

public class IDealUserNotiListRsp {
	public int inventory_id; // 商品库存号
	public String product_id;
	public List<DealUserNoti> l_deal_user_noti;
}
