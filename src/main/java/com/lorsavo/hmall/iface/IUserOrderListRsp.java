package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.OrderSimpleInfo;

import java.util.List;

public class IUserOrderListRsp {
	public int count;
	public int start;
	public boolean more;
	public List<OrderSimpleInfo> l_order_info;
}
