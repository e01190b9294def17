package com.lorsavo.entity.db;

import java.util.Date;

public class T_receipt {
    // Fields
    // order id and user info
	public String receipt_id;               //{"title": "RCP ID", "type": "string", "format": "ccyymmdd-number"}
	public String user_signin;              //{"title": "User signin", "type": "string", "format": "ccyymmdd-number"}
	public String user_email;               //{"title": "User name", "type": "string", "format": "ccyymmdd-number"}
	// delivery method
	public int    deliver_type;             //{"title": "Delivery type", "type": "int", "format": "ccyymmdd-number"}
	// customer profile info, recipient info, billing info and etc.
	public String shipping_info;            //类似JSON格式：
											//"fulfillinfo:{
											//   firstname:'',
											//   lastname:'',
											//   phone:'',
											//   email:'',
											//   items: [{LogID: 'LOGYYYYMMDDHHMMSS(9位流水号)', DealID: 'DEAYYYYMMDDHHMMSS(9位流水号)', Title:'业务名称'}],
											//}
											//delivery_info":{"
											//			   LivingAddress:[{countrycode:'',department1:'',department2:'',department3:'',department4:'',phone:''}],
											// 			   CompanyAddress:[{company:'',department1:'',department2:'',department3:'',department4:'',phone:''}]
											//		  }"
	public String billing_info;
	public String charge_id;                //the charge ID gets from Stripe, used for refund etc.
	public String txn_list;                 //should be JSON array only contains txn_id: ['TXNYYYYMMDDHHMMSS(9位流水号)','TXNYYYYMMDDHHMMSS(9位流水号)']
	// util
	public String shipping_label;           //if non 0, it is url: the label to share to shipping company
	public String tracking_number;
	public int    shipping_company;
	public int    prefer_shipping_company;  //the original prefer shipping company set by user
	public int    point;                    //the point paid for this order, for refund
	public int    point_redeem_use;
	// purchase info
	public String promotion_code;
	public String currency_code;            //transaction currency code
	public String country_code;
	public String province_code;
	// Amount fields.  All the amounts are converted into the stlmt_currency
	public double amount;                   //sum(txn.quantity * txn.price)
	public double promotion_save;           //the saved amount by promotion,.= amount*promotion_percentage
	public double point_redeem;             //the discount from the point used
	public double sub_total;                //sub_total = amount - promotion_save - point_redeem
	public double tax_country_amount;
	public double tax_province_amount;
	public double tax_shipping_amount;
	public double tax_amount;               //sum(txn_product.tax1) + sum(txn_product.tax2)
	public double shipping_amount;          //total amount for shipping
	public double total_amount;             //sub_total + tax_amount + shipping_amount
	// settlement amount info
	public String stlmt_currency;           //settlement currency code
	public double stlmt_rate;               //ex_rate (currency_code/stlmt_currency)
	// business fields
	public String group_id;                 //user group the user belongs to, for distribution control
	public String memo;                     //memo for user
	public String fulfillinfo;              //JSON：{receiver:'', shipaddr:'', shipcountry:'', phone:'', email:''}
	public int    payment_type;             //{"title": "Payment type", "type": "int","description":"1=Bitcoin, 2=WeChat, 3=credit card, 4=...", "format": "ccyymmdd-number"}
	public int    status;                   //{"title": "Payment status", "type": "int","description":"0-9 payment Failed, 10-19 payment success, 20-29 merchant no response, 30-39 merchant fulfill,40-49 delivery," +
											// "50-59 finish 60-63 merchant failed, 64-69 delivery failed/timeout, 70-79 Cancelled by customer, 80-89 Refunding, 90-99, Refunded"}
	public String tag;                      //order tag
	public int    package_flag;             //initial request, no longer unpack.  When upding the point, this flag add 10
	public int    address_type;             //1:home address， 2:company address
	public String logs;                     //append log of the order
	public String updateopr;                //updater
	public Date   updatetime;               //update time
	public Date   createtime;               //creation time


	// setter / getter
	public String getReceipt_id() {
		return receipt_id;
	}
	public void setReceipt_id(String receipt_id) {
		this.receipt_id = receipt_id;
	}
	public String getUser_signin() {
		return user_signin;
	}
	public void setUser_signin(String user_signin) {
		this.user_signin = user_signin;
	}
	public String getUser_email() {
		return user_email;
	}
	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}
	public int getDeliver_type() {
		return deliver_type;
	}
	public void setDeliver_type(int deliver_type) {
		this.deliver_type = deliver_type;
	}
	public String getShipping_info() {
		return shipping_info;
	}
	public void setShipping_info(String shipping_info) {
		this.shipping_info = shipping_info;
	}
	public String getBilling_info() {
		return billing_info;
	}
	public void setBilling_info(String billing_info) {
		this.billing_info = billing_info;
	}
	public String getCharge_id() {
		return charge_id;
	}
	public void setCharge_id(String charge_id) {
		this.charge_id = charge_id;
	}
	public String getTxn_list() {
		return txn_list;
	}
	public void setTxn_list(String txn_list) {
		this.txn_list = txn_list;
	}
	public String getShipping_label() {
		return shipping_label;
	}
	public void setShipping_label(String shipping_label) {
		this.shipping_label = shipping_label;
	}
	public String getTracking_number() {
		return tracking_number;
	}
	public void setTracking_number(String tracking_number) {
		this.tracking_number = tracking_number;
	}
	public int getShipping_company() {
		return shipping_company;
	}
	public void setShipping_company(int shipping_company) {
		this.shipping_company = shipping_company;
	}
	public int getPrefer_shipping_company() {
		return prefer_shipping_company;
	}
	public void setPrefer_shipping_company(int prefer_shipping_company) {
		this.prefer_shipping_company = prefer_shipping_company;
	}
	public int getPoint() {
		return point;
	}
	public void setPoint(int point) {
		this.point = point;
	}
	public int getPoint_redeem_use() {
		return point_redeem_use;
	}
	public void setPoint_redeem_use(int point_redeem_use) {
		this.point_redeem_use = point_redeem_use;
	}
	public String getPromotion_code() {
		return promotion_code;
	}
	public void setPromotion_code(String promotion_code) {
		this.promotion_code = promotion_code;
	}
	public String getCurrency_code() {
		return currency_code;
	}
	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
	}
	public String getCountry_code() {
		return country_code;
	}
	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}
	public String getProvince_code() {
		return province_code;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getPromotion_save() {
		return promotion_save;
	}
	public void setPromotion_save(double promotion_save) {
		this.promotion_save = promotion_save;
	}
	public double getPoint_redeem() {
		return point_redeem;
	}
	public void setPoint_redeem(double point_redeem) {
		this.point_redeem = point_redeem;
	}
	public double getSub_total() {
		return sub_total;
	}
	public void setSub_total(double sub_total) {
		this.sub_total = sub_total;
	}
	public double getTax_country_amount() {
		return tax_country_amount;
	}
	public void setTax_country_amount(double tax_country_amount) {
		this.tax_country_amount = tax_country_amount;
	}
	public double getTax_province_amount() {
		return tax_province_amount;
	}
	public void setTax_province_amount(double tax_province_amount) {
		this.tax_province_amount = tax_province_amount;
	}
	public double getTax_shipping_amount() {
		return tax_shipping_amount;
	}
	public void setTax_shipping_amount(double tax_shipping_amount) {
		this.tax_shipping_amount = tax_shipping_amount;
	}
	public double getTax_amount() {
		return tax_amount;
	}
	public void setTax_amount(double tax_amount) {
		this.tax_amount = tax_amount;
	}
	public double getShipping_amount() {
		return shipping_amount;
	}
	public void setShipping_amount(double shipping_amount) {
		this.shipping_amount = shipping_amount;
	}
	public double getTotal_amount() {
		return total_amount;
	}
	public void setTotal_amount(double total_amount) {
		this.total_amount = total_amount;
	}
	public String getStlmt_currency() {
		return stlmt_currency;
	}
	public void setStlmt_currency(String stlmt_currency) {
		this.stlmt_currency = stlmt_currency;
	}
	public double getStlmt_rate() {
		return stlmt_rate;
	}
	public void setStlmt_rate(double stlmt_rate) {
		this.stlmt_rate = stlmt_rate;
	}
	public String getGroup_id() {
		return group_id;
	}
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getFulfillinfo() {
		return fulfillinfo;
	}
	public void setFulfillinfo(String fulfillinfo) {
		this.fulfillinfo = fulfillinfo;
	}
	public int getPayment_type() {
		return payment_type;
	}
	public void setPayment_type(int payment_type) {
		this.payment_type = payment_type;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public int getPackage_flag() {
		return package_flag;
	}
	public void setPackage_flag(int package_flag) {
		this.package_flag = package_flag;
	}
	public int getAddress_type() {
		return address_type;
	}
	public void setAddress_type(int address_type) {
		this.address_type = address_type;
	}
	public String getLogs() {
		return logs;
	}
	public void setLogs(String logs) {
		this.logs = logs;
	}
	public String getUpdateopr() {
		return updateopr;
	}
	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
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

}
