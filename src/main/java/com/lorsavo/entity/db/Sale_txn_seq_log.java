/*
 * Holds a smaller set of transaction values. Every field name except type also appears in
 * Sale_txn_info, but nothing in either class copies values between the two. Like the other
 * records, it only stores what it is given, through public fields or get/set pairs, and all
 * numbers start at 0 and all references at null.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Sale_txn_seq_log {
	public String log_id;
	public String txn_seq_id;
	public String deal_seq_id;
	public String merchant_id;
	public String mc_signin;
	/**
	 * The three totals and tax_rate are independent doubles. This class does not check that they
	 * agree with each other or with the matching fields of a Sale_txn_info.
	 */
	public double amount_total;
	public double tax_total;
	public double stlmt_total;
	public double tax_rate;
	public int status;
	public Date refundtime;
	public Date redeemtime;
	public Date stlmttime;
	public Date createtime;
	/**
	 * type is declared after the other fields, but its accessors come first; field order has no
	 * effect on behaviour. An unset type reads 0.
	 */
	public int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTxn_seq_id() {
		return txn_seq_id;
	}

	public void setTxn_seq_id(String txn_seq_id) {
		this.txn_seq_id = txn_seq_id;
	}

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public String getDeal_seq_id() {
		return deal_seq_id;
	}

	public void setDeal_seq_id(String deal_seq_id) {
		this.deal_seq_id = deal_seq_id;
	}

	public String getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}

	public String getMc_signin() {
		return mc_signin;
	}

	public void setMc_signin(String mc_signin) {
		this.mc_signin = mc_signin;
	}

	public double getAmount_total() {
		return amount_total;
	}

	public void setAmount_total(double amount_total) {
		this.amount_total = amount_total;
	}

	public double getTax_total() {
		return tax_total;
	}

	public void setTax_total(double tax_total) {
		this.tax_total = tax_total;
	}

	public double getStlmt_total() {
		return stlmt_total;
	}

	public void setStlmt_total(double stlmt_total) {
		this.stlmt_total = stlmt_total;
	}

	public double getTax_rate() {
		return tax_rate;
	}

	public void setTax_rate(double tax_rate) {
		this.tax_rate = tax_rate;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getRefundtime() {
		return refundtime;
	}

	public void setRefundtime(Date refundtime) {
		this.refundtime = refundtime;
	}

	public Date getRedeemtime() {
		return redeemtime;
	}

	public void setRedeemtime(Date redeemtime) {
		this.redeemtime = redeemtime;
	}

	public Date getStlmttime() {
		return stlmttime;
	}

	public void setStlmttime(Date stlmttime) {
		this.stlmttime = stlmttime;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}
