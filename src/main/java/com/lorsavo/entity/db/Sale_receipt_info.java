/*
 * Carries one receipt: its id, the user's signin and email, a delivery type, shipping, billing and
 * transaction text, point and promotion data, and a set of money amounts from amount through
 * total_amount, plus memo, status and audit fields. It is a plain holder: public fields with
 * getters and setters that pass values through and compute nothing. Any relation between the
 * amounts must be kept by the code that fills them.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Sale_receipt_info {

    public String getReceipt_id() { return receipt_id; }
    public void setReceipt_id(String receipt_id) { this.receipt_id = receipt_id; }
    public String receipt_id;

    public String getUser_signin() { return user_signin; }
    public void setUser_signin(String user_signin) { this.user_signin = user_signin; }
    public String user_signin;

    public String getUser_email() { return user_email; }
    public void setUser_email(String user_email) { this.user_email = user_email; }
    public String user_email;

    /**
     * deliver_type is an int code whose values are not defined in this class.
     */
    public int getDeliver_type() { return deliver_type; }
    public void setDeliver_type(int deliver_type) { this.deliver_type = deliver_type; }
    public int deliver_type;

    public String getShipping_info() { return shipping_info; }
    public void setShipping_info(String shipping_info) { this.shipping_info = shipping_info; }
    public String shipping_info;

    public String getBilling_info() { return billing_info; }
    public void setBilling_info(String billing_info) { this.billing_info = billing_info; }
    public String billing_info;

    /**
     * txn_list is a single String; its format is not parsed or checked here.
     */
    public String getTxn_list() { return txn_list; }
    public void setTxn_list(String txn_list) { this.txn_list = txn_list; }
    public String txn_list;

    public String getShipping_label() { return shipping_label; }
    public void setShipping_label(String shipping_label) { this.shipping_label = shipping_label; }
    public String shipping_label;

    /**
     * point is an int, while point_redeem is a double, so they are separate values; nothing here
     * converts between them.
     */
    public int getPoint() { return point; }
    public void setPoint(int point) { this.point = point; }
    public int point;

    public String getPromotion_code() { return promotion_code; }
    public void setPromotion_code(String promotion_code) { this.promotion_code = promotion_code; }
    public String promotion_code;

    public String getCurrency_code() { return currency_code; }
    public void setCurrency_code(String currency_code) { this.currency_code = currency_code; }
    public String currency_code;

    /**
     * No money field is derived from another here: setting amount to 100.0 and promotion_save to
     * 10.0, for example, leaves sub_total at 0.0 until a caller sets it.
     */
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double amount;

    public double getPromotion_save() { return promotion_save; }
    public void setPromotion_save(double promotion_save) { this.promotion_save = promotion_save; }
    public double promotion_save;

    public double getPoint_redeem() { return point_redeem; }
    public void setPoint_redeem(double point_redeem) { this.point_redeem = point_redeem; }
    public double point_redeem;

    public double getSub_total() { return sub_total; }
    public void setSub_total(double sub_total) { this.sub_total = sub_total; }
    public double sub_total;

    public double getTax_country_amount() { return tax_country_amount; }
    public void setTax_country_amount(double tax_country_amount) { this.tax_country_amount = tax_country_amount; }
    public double tax_country_amount;

    public double getTax_province_amount() { return tax_province_amount; }
    public void setTax_province_amount(double tax_province_amount) { this.tax_province_amount = tax_province_amount; }
    public double tax_province_amount;

    /**
     * tax_amount is stored separately from tax_country_amount and tax_province_amount; no sum is
     * computed, so with those two set to 5.0 and 7.0 it stays 0.0 unless assigned.
     */
    public double getTax_amount() { return tax_amount; }
    public void setTax_amount(double tax_amount) { this.tax_amount = tax_amount; }
    public double tax_amount;

    public double getShipping_amount() { return shipping_amount; }
    public void setShipping_amount(double shipping_amount) { this.shipping_amount = shipping_amount; }
    public double shipping_amount;

    /**
     * total_amount is likewise only what a caller sets; currency_code is a plain String kept
     * beside the amounts and is not applied to them.
     */
    public double getTotal_amount() { return total_amount; }
    public void setTotal_amount(double total_amount) { this.total_amount = total_amount; }
    public double total_amount;

    public String getMemo() { return memo; }
    public void setMemo(String memo) { this.memo = memo; }
    public String memo;

    /**
     * status is an int with no defined values here; an unset record reads 0.
     */
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int status;

    public String getUpdateopr() { return updateopr; }
    public void setUpdateopr(String updateopr) { this.updateopr = updateopr; }
    public String updateopr;

    public Date getUpdatetime() { return updatetime; }
    public void setUpdatetime(Date updatetime) { this.updatetime = updatetime; }
    public Date updatetime;

    public Date getCreatetime() { return createtime; }
    public void setCreatetime(Date createtime) { this.createtime = createtime; }
    public Date createtime;
}
