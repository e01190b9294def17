/*
 * Holds one payment log row as a mutable record. It records log and charge ids, user_sign and
 * email, external and receipt ids, the promotion code and redeemed points, currency, app, country,
 * province and zone. It also has int codes for payment type, flag, shipping preference, delivery
 * and ship policy, plus address and preorder text, amount, status, message and audit data. Every
 * field is public and paired with a get/set method that only reads or writes it, so nothing is
 * derived or validated here.
 */
package com.lorsavo.entity.db;

import java.util.Date;

@SuppressWarnings("all")
public class Payment_log {
	public String log_id;
	public String charge_id;
	public String user_sign;
	public String user_email;
	public String ext_id;
	public String receipt_id;
	public String promotion_code;
	/**
	 * point_redeem is an int that starts at 0, and its setter accepts negative values too.
	 */
	public int point_redeem;
	public String currency_code;
	public String app_type;
	public String country_code;
	public String province_code;
	public int zone_id;
	/**
	 * payment_type, payment_flag, status and the shipping ints are bare int codes with no
	 * constants or range checks here, so this class does not define their meanings.
	 */
	public int payment_type;
	public int payment_flag;
	public int prefer_shipping_company;
	public int delivery_id;
	public int ship_policy;
	/**
	 * address_info and preorder_info are plain strings, and any structure inside them is not
	 * parsed here.
	 */
	public String address_info;
	/**
	 * The amount is a double stored exactly as given, with no rounding tied to currency_code.
	 */
	public double amount;
	public int status;
	public String message;
	public String updateopr;
	public String preorder_info;
	/**
	 * The Date fields start null, and the getters return the same object that was set, not a copy.
	 */
	public Date updatetime;
	public Date createtime;
	
	/**
	 * Accessors follow the JavaBeans pattern, so introspection sees property names equal to the
	 * field names; for example, getUser_email gives user_email.
	 */
	public String getLog_id() {
		return log_id;
	}
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	public String getCharge_id() {
		return charge_id;
	}
	public void setCharge_id(String charge_id) {
		this.charge_id = charge_id;
	}
	public String getUser_sign() {
		return user_sign;
	}
	public void setUser_sign(String user_sign) {
		this.user_sign = user_sign;
	}
	public String getUser_email() {
		return user_email;
	}
	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}
	public String getExt_id() {
		return ext_id;
	}
	public void setExt_id(String ext_id) {
		this.ext_id = ext_id;
	}
	public String getReceipt_id() {
		return receipt_id;
	}
	public void setReceipt_id(String receipt_id) {
		this.receipt_id = receipt_id;
	}
	public String getPromotion_code() {
		return promotion_code;
	}
	public void setPromotion_code(String promotion_code) {
		this.promotion_code = promotion_code;
	}
	public int getPoint_redeem() {
		return point_redeem;
	}
	public void setPoint_redeem(int point_redeem) {
		this.point_redeem = point_redeem;
	}
	public String getCurrency_code() {
		return currency_code;
	}
	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
	}
	public String getApp_type() {
		return app_type;
	}
	public void setApp_type(String app_type) {
		this.app_type = app_type;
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
	public int getZone_id() {
		return zone_id;
	}
	public void setZone_id(int zone_id) {
		this.zone_id = zone_id;
	}
	public int getPayment_type() {
		return payment_type;
	}
	public void setPayment_type(int payment_type) {
		this.payment_type = payment_type;
	}
	public int getPayment_flag() {
		return payment_flag;
	}
	public void setPayment_flag(int payment_flag) {
		this.payment_flag = payment_flag;
	}
	public int getPrefer_shipping_company() {
		return prefer_shipping_company;
	}
	public void setPrefer_shipping_company(int prefer_shipping_company) {
		this.prefer_shipping_company = prefer_shipping_company;
	}
	public int getDelivery_id() {
		return delivery_id;
	}
	public void setDelivery_id(int delivery_id) {
		this.delivery_id = delivery_id;
	}
	public int getShip_policy() {
		return ship_policy;
	}
	public void setShip_policy(int ship_policy) {
		this.ship_policy = ship_policy;
	}
	public String getAddress_info() {
		return address_info;
	}
	public void setAddress_info(String address_info) {
		this.address_info = address_info;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getPreorder_info() {
		return preorder_info;
	}
	public void setPreorder_info(String preorder_info) {
		this.preorder_info = preorder_info;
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
