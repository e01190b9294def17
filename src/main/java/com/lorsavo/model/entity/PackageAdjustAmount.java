/*
 * Holds a BigDecimal breakdown: subtotal, province and country tax, tax total, promotion saving,
 * shipping fee, amount and total.
 */
package com.lorsavo.model.entity;

import java.math.BigDecimal;

public class PackageAdjustAmount {
	public BigDecimal SubTotal;
	public BigDecimal ProvinceTax;
	public BigDecimal CountryTax;
	public BigDecimal TaxTotal;
	public BigDecimal PromotionSave;
	public BigDecimal ShippingFee;
	public BigDecimal Amount;
	public BigDecimal Total;
}
