/*
 * Price and cost of one deal, each a BigDecimal with its own currency string.
 */
package com.lorsavo.hmall.iface.entity;

import java.math.BigDecimal;

public class DealPriceCost {
	public String deal_Id;
	
	public BigDecimal price;
	
	public String currency_price;
	
	public BigDecimal cost;
	
	public String currency_cost;
	
}
