/*
 * Holds a log_id with a valid flag and BigDecimal taxes and amount.
 */
package com.lorsavo.model.entity;

import java.math.BigDecimal;

public class PackageAdjustTxn {
	public String log_id;
	public boolean valid;
	public BigDecimal tax_province;
	public BigDecimal tax_country;
	public BigDecimal amount;
}
