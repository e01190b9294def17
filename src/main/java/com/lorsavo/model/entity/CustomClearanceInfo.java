/*
 * Customs clearance data: a BigDecimal stlmt_rate, currency code, export reason and a list of
 * CustomItemInfo items.
 */
package com.lorsavo.model.entity;

import java.math.BigDecimal;
import java.util.List;

public class CustomClearanceInfo {
	public BigDecimal		stlmt_rate;
	public String			currency_code;
	public String			reason_for_export;
	
	public List<CustomItemInfo>	l_item;
}
