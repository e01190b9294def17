/*
 * Request that lists the id strings for a price and cost lookup.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManDealPriceCostByIdListReq extends ConManHeadReq {
	
	public List<String> l_id;
}
