/*
 * Response that returns a list of DealPriceCostInfo entries in l_deal_price_cost_info.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.entity.DealPriceCostInfo;

import java.util.List;

public class ConManDealPriceCostByIdListRsp extends ConManHeadRsp {

	public List<DealPriceCostInfo> l_deal_price_cost_info;
}
