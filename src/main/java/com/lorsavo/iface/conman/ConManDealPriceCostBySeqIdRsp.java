/*
 * Response that returns a single DealPriceCostInfo object.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.entity.DealPriceCostInfo;

public class ConManDealPriceCostBySeqIdRsp extends ConManHeadRsp {
	
	public DealPriceCostInfo deal_price_cost_info;
}
