/*
 * One customs line item: name, unit value, int quantity, total value, unit measure, unit weight,
 * country and province; total_value is stored, not computed.
 */
package com.lorsavo.model.entity;

import java.math.BigDecimal;

public class CustomItemInfo {
	public String			name;
	
	public BigDecimal		unit_value;
	public int				quantity;
	public BigDecimal		total_value;
	
	public String			unit_measure;
	public BigDecimal		unit_weight;
	
	public String			country;
	public String			province;
}
