/*
 * Mutable record of one product sold on a receipt under a deal. It holds product_id, hongmal_sku,
 * seller_sku, a barcode, the currency, a unit price, an amount, the ordered qty and the
 * shipped_qty. The fields are public, with getters and setters that check nothing; nothing derives
 * amount from price and qty.
 */
package com.lorsavo.entity.db;

public class Mp_payment_product {
	public int mp_payment_product_id;
	public String receipt_id;
	public String deal_id;
	public String product_id;
	/**
	 * Three product identifiers are held side by side, product_id, hongmal_sku and seller_sku,
	 * with no check that they agree.
	 */
	public String hongmal_sku;	  
	public String seller_sku;
	public String currency_code;			
	public double price;
	public double amount;
	public int    qty;
	public String barcode;
	/**
	 * shipped_qty starts at 0 and is kept apart from qty; the setter accepts any int, including
	 * values above qty or below 0.
	 */
	public int shipped_qty;
	
	public int getMp_payment_product_id() {
		return mp_payment_product_id;
	}
	public void setMp_payment_product_id(int mp_payment_product_id) {
		this.mp_payment_product_id = mp_payment_product_id;
	}
	public String getReceipt_id() {
		return receipt_id;
	}
	public void setReceipt_id(String receipt_id) {
		this.receipt_id = receipt_id;
	}
	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public String getProduct_id() {
		return product_id;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public String getHongmal_sku() {
		return hongmal_sku;
	}
	public void setHongmal_sku(String hongmal_sku) {
		this.hongmal_sku = hongmal_sku;
	}
	public String getSeller_sku() {
		return seller_sku;
	}
	public void setSeller_sku(String seller_sku) {
		this.seller_sku = seller_sku;
	}
	public String getCurrency_code() {
		return currency_code;
	}
	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public int getQty() {
		return qty;
	}
	public void setQty(int qty) {
		this.qty = qty;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public int getShipped_qty() {
		return shipped_qty;
	}
	public void setShipped_qty(int shipped_qty) {
		this.shipped_qty = shipped_qty;
	}


}
