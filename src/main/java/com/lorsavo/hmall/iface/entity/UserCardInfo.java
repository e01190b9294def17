/*
 * Saved payment card data: brand, last four digits, the payment platform's customer id, expiry
 * month and year, and country, all set at once through setCard.
 */
package com.lorsavo.hmall.iface.entity;

/**
 * 用户银行卡信息实体类
 */
public class UserCardInfo
{
	public String	brand;		// 银行卡品牌(VISA/Discover/American Express……)
	public String	last4;		// 卡号后4位
	public String	customer_id;	// 支付平台的客户代号
	public Integer	exp_month;
	public Integer	exp_year;
	public String	country;

	/**
	 * The argument order differs from the field order: customer id comes first, then last4 and
	 * then brand.
	 */
	public void setCard(String customer_id, String last4, String brand, Integer exp_month, Integer exp_year, String country)
	{
		this.customer_id = customer_id;
		this.last4 = last4;
		this.brand = brand;
		this.exp_month = exp_month;
		this.exp_year = exp_year;
		this.country = country;
	}

	public String getBrand()
	{
		return brand;
	}

	public String getLast4()
	{
		return last4;
	}

	public String getCustomer_id()
	{
		return customer_id;
	}
}
