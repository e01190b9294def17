/*
 * Holds the values of one sale transaction as mutable fields and does nothing else. Each field is
 * public and also has a plain get/set pair, so reading or writing either way has the same effect.
 * No method validates, converts or derives anything, so totals, tax figures and flags are stored
 * exactly as given and any link between them must be kept by the code that fills the object. A new
 * instance starts with every number at 0 and every String, Date and byte array at null.
 */
package com.lorsavo.entity.db;

import java.util.Date;

/**
 * Accessor names follow the JavaBean pattern: getLog_id and setLog_id expose a property named
 * log_id, spelled the same as the field. Renaming a field without renaming its pair would leave
 * tools that use the accessors on the old name while direct field access uses the new one.
 */
public class Sale_txn_info {
	/**
	 * The String identifiers accept any value, null and empty included, and nothing here keeps
	 * them unique. No equals or hashCode is defined, so two instances with the same log_id still
	 * compare as different objects.
	 */
	public String log_id;
	public String txn_seq_id;
	public String user_signin;
	public String deal_id;
	public String deal_seq_id;
	/**
	 * The int flags and codes (these four, plus inapp, status, delete_flag and stlmt_flag below)
	 * have no named constants or range checks. An unset one reads 0 and any int is accepted.
	 */
	public int feature_flag;
	public int refund_flag;
	public int deal_type;
	public int deliver_type;
	public String merchant_id;
	/**
	 * Prices, amounts and quantities are primitives and can never be null, so a value that was
	 * never set cannot be told apart from an explicit zero; for example, a fresh instance returns
	 * getPrice() == 0.0.
	 */
	public double regular_price;
	/**
	 * Every Date field keeps the reference it is given. java.util.Date is mutable, so changing a
	 * Date after passing it to a setter also changes what the getter returns, and changing a
	 * returned Date changes this object.
	 */
	public Date start_date;
	public Date end_date;
	public Date valid_start_date;
	public Date valid_end_date;
	public String deal_name;
	public String deal_comment;
	public String deal_description;
	public String deal_review;
	public byte[] barcode;
	public double point;
	public double amount;
	public double price;
	/**
	 * No relation between quantity and remaining_quantity is enforced; each takes any int,
	 * negatives included.
	 */
	public int quantity;
	public int remaining_quantity;
	public int refundhour_after_sale;
	public int refundhour_before_expiry;
	public String charge_id;
	public String token;
	public String currency_code;
	public String currency_sign;
	public String description;
	public String fail_message;
	public String fail_code;
	/**
	 * latitude and longitude have no range check. An unset position reads 0.0, 0.0 and looks the
	 * same as a real point at those coordinates.
	 */
	public double latitude;
	public double longitude;
	public String mc_signin;
	public byte[] charge_info;
	public int inapp;
	public int status;
	public int delete_flag;
	/**
	 * stlmt_price, stlmt_percentage and stlmt_total are stored separately. No accessor recomputes
	 * stlmt_total from the other two, so updating one leaves the others as they were.
	 */
	public double stlmt_price;
	public double stlmt_percentage;
	public int stlmt_flag;
	/**
	 * tax_rate, tax_country, tax_province and tax_total are independent. For example,
	 * setTax_country does not change tax_total, so a caller that changes one part must also set
	 * the total itself.
	 */
	public double tax_rate;
	/**
	 * amount_total is never derived from price, quantity or amount here; it keeps whatever value
	 * was last set.
	 */
	public double amount_total;
	public double stlmt_total;
	public String memo;
	public String shipping_addr;
	public String shipping_phone;
	public double tax_country;
	public double tax_province;
	public double tax_total;
	public Date redeemtime;
	public Date stlmttime;
	public String stlmt_batch_id;
	public String receipt_id;
	/**
	 * updatetime and createtime are not stamped automatically. Their setters only store the given
	 * Date, and changing other fields leaves updatetime unchanged.
	 */
	public Date updatetime;
	public Date createtime;
	public Date responsetime;
	public String refund_id;
	public byte[] refund_info;
	public Date refundtime;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public String getTxn_seq_id() {
		return txn_seq_id;
	}

	public void setTxn_seq_id(String txn_seq_id) {
		this.txn_seq_id = txn_seq_id;
	}

	public String getUser_signin() {
		return user_signin;
	}

	public void setUser_signin(String user_signin) {
		this.user_signin = user_signin;
	}

	public String getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}

	public String getDeal_seq_id() {
		return deal_seq_id;
	}

	public void setDeal_seq_id(String deal_seq_id) {
		this.deal_seq_id = deal_seq_id;
	}

	public int getFeature_flag() {
		return feature_flag;
	}

	public void setFeature_flag(int feature_flag) {
		this.feature_flag = feature_flag;
	}
	
	public int getRefund_flag() {
		return refund_flag;
	}
	
	public void setRefund_flag(int refund_flag) {
		this.refund_flag = refund_flag;
	}

	public int getDeal_type() {
		return deal_type;
	}

	public void setDeal_type(int deal_type) {
		this.deal_type = deal_type;
	}

	public int getDeliver_type() {
		return deliver_type;
	}

	public void setDeliver_type(int deliver_type) {
		this.deliver_type = deliver_type;
	}

	public String getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}

	public double getRegular_price() {
		return regular_price;
	}

	public void setRegular_price(double regular_price) {
		this.regular_price = regular_price;
	}

	public Date getStart_date() {
		return start_date;
	}

	public void setStart_date(Date start_date) {
		this.start_date = start_date;
	}

	public Date getEnd_date() {
		return end_date;
	}

	public void setEnd_date(Date end_date) {
		this.end_date = end_date;
	}

	public Date getValid_start_date() {
		return valid_start_date;
	}

	public void setValid_start_date(Date valid_start_date) {
		this.valid_start_date = valid_start_date;
	}

	public Date getValid_end_date() {
		return valid_end_date;
	}

	public void setValid_end_date(Date valid_end_date) {
		this.valid_end_date = valid_end_date;
	}

	public String getDeal_name() {
		return deal_name;
	}

	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}

	public String getDeal_comment() {
		return deal_comment;
	}

	public void setDeal_comment(String deal_comment) {
		this.deal_comment = deal_comment;
	}

	public String getDeal_description() {
		return deal_description;
	}

	public void setDeal_description(String deal_description) {
		this.deal_description = deal_description;
	}

	public String getDeal_review() {
		return deal_review;
	}

	public void setDeal_review(String deal_review) {
		this.deal_review = deal_review;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into the result changes this
	 * object's barcode.
	 */
	public byte[] getBarcode() {
		return barcode;
	}

	/**
	 * Keeps the caller's array, so later writes to it by the caller show through this object.
	 */
	public void setBarcode(byte[] barcode) {
		this.barcode = barcode;
	}

	public double getPoint() {
		return point;
	}

	public void setPoint(double point) {
		this.point = point;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	public int getRemaining_quantity() {
		return remaining_quantity;
	}
	
	public void setRemaining_quantity(int remaining_quantity) {
		this.remaining_quantity = remaining_quantity;
	}

	public int getRefundhour_after_sale() {
		return refundhour_after_sale;
	}

	public void setRefundhour_after_sale(int refundhour_after_sale) {
		this.refundhour_after_sale = refundhour_after_sale;
	}

	public int getRefundhour_before_expiry() {
		return refundhour_before_expiry;
	}

	public void setRefundhour_before_expiry(int refundhour_before_expiry) {
		this.refundhour_before_expiry = refundhour_before_expiry;
	}

	public String getCharge_id() {
		return charge_id;
	}

	public void setCharge_id(String charge_id) {
		this.charge_id = charge_id;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getCurrency_code() {
		return currency_code;
	}

	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
	}

	public String getCurrency_sign() {
		return currency_sign;
	}

	public void setCurrency_sign(String currency_sign) {
		this.currency_sign = currency_sign;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFail_message() {
		return fail_message;
	}

	public void setFail_message(String fail_message) {
		this.fail_message = fail_message;
	}

	public String getFail_code() {
		return fail_code;
	}

	public void setFail_code(String fail_code) {
		this.fail_code = fail_code;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getMc_signin() {
		return mc_signin;
	}

	public void setMc_signin(String mc_signin) {
		this.mc_signin = mc_signin;
	}

	public byte[] getCharge_info() {
		return charge_info;
	}

	/**
	 * As with setBarcode, this array and refund_info are kept by reference.
	 */
	public void setCharge_info(byte[] charge_info) {
		this.charge_info = charge_info;
	}
	
	public int getInapp() {
		return inapp;
	}
	
	public void setInapp(int inapp) {
		this.inapp = inapp;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Any int is stored and no change from the previous status is checked, so a status can move to
	 * any value in any order.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getDelete_flag() {
		return delete_flag;
	}
	
	public void setDelete_flag(int delete_flag) {
		this.delete_flag = delete_flag;
	}
	
	public double getStlmt_price() {
		return stlmt_price;
	}
	
	public void setStlmt_price(double stlmt_price) {
		this.stlmt_price = stlmt_price;
	}

	public double getStlmt_percentage() {
		return stlmt_percentage;
	}
	
	public void setStlmt_percentage(double stlmt_percentage) {
		this.stlmt_percentage = stlmt_percentage;
	}
	
	public int getStlmt_flag() {
		return stlmt_flag;
	}
	
	public void setStlmt_flag(int stlmt_flag) {
		this.stlmt_flag = stlmt_flag;
	}
	
	public double getTax_rate() {
		return tax_rate;
	}

	public void setTax_rate(double tax_rate) {
		this.tax_rate = tax_rate;
	}
	
	public double getAmount_total() {
		return amount_total;
	}
	
	public void setAmount_total(double amount_total) {
		this.amount_total = amount_total;
	}
	
	public double getStlmt_total() {
		return stlmt_total;
	}
	
	public void setStlmt_total(double stlmt_total) {
		this.stlmt_total = stlmt_total;
	}
	
	public String getMemo() {
		return memo;
	}
	
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public String getShipping_addr() {
		return shipping_addr;
	}
	
	public void setShipping_addr(String shipping_addr) {
		this.shipping_addr = shipping_addr;
	}
	
	public String getShipping_phone() {
		return shipping_phone;
	}
	
	public void setShipping_phone(String shipping_phone) {
		this.shipping_phone = shipping_phone;
	}
	
	public double getTax_country() {
		return tax_country;
	}
	
	public void setTax_country(double tax_country) {
		this.tax_country = tax_country;
	}
	
	public double getTax_province() {
		return tax_province;
	}
	
	public void setTax_province(double tax_province) {
		this.tax_province = tax_province;
	}
	
	public double getTax_total() {
		return tax_total;
	}
	
	public void setTax_total(double tax_total) {
		this.tax_total = tax_total;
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

    public String getStlmt_batch_id() {
        return stlmt_batch_id;
    }
    
    public void setStlmt_batch_id(String stlmt_batch_id) {
        this.stlmt_batch_id = stlmt_batch_id;
    }

    public String getReceipt_id() {
        return receipt_id;
    }

    public void setReceipt_id(String receipt_id) {
        this.receipt_id = receipt_id;
    }

    public Date getUpdatetime() {
        return updatetime;
    }
    
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
    
    public Date getResponsetime() {
        return responsetime;
    }
    
    public void setResponsetime(Date responsetime) {
        this.responsetime = responsetime;
    }
    
    public String getRefund_id() {
        return refund_id;
    }
    
    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }
    
    public byte[] getRefund_info() {
        return refund_info;
    }
    
    public void setRefund_info(byte[] refund_info) {
        this.refund_info = refund_info;
    }

    public Date getRefundtime() {
        return refundtime;
    }
    
    public void setRefundtime(Date refundtime) {
        this.refundtime = refundtime;
    }

}
