/*
 * Paged order list with count, start offset, a more flag and the OrderSimpleInfo page, each field
 * exposed through a getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.OrderSimpleInfo;

import java.util.List;

public class IUserOrderListRsp {
	public int count;
	public int start;
	public boolean more;
	public List<OrderSimpleInfo> l_order_info;

	public int getCount() {
		return count;
	}
	public int getStart() {
		return start;
	}
	public boolean isMore() {
		return more;
	}
	public List<OrderSimpleInfo> getL_order_info() {
		return l_order_info;
	}
}
