/*
 * Response carrying a list of DealNoti records in l_deal_noti.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.DealNoti;

import java.util.List;

public class IUserProductNotiRsp {
	public List<DealNoti> l_deal_noti;
}
