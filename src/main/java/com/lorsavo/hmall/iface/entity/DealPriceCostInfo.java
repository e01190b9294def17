/*
 * Identifies a deal by id, sequence id and name, with its price-cost entries.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

public class DealPriceCostInfo {
	public String deal_id;
	
	public String deal_seq_id;
	
	public String deal_name;
	
	public List<DealPriceCost> l_price_cost;
	
}
