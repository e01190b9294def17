package com.lorsavo.entity.db;

public class Sys_merchant_type {

	public	String	merchant_type;
	public	String	name;
	public	String	merchant_type_icon;
	public String	description;
	/**
	 * @return the merchant_type
	 */
	public String getMerchant_type() {
		return merchant_type;
	}

	/**
	 * @param merchant_type
	 *            the merchant_type to set
	 */
	public void setMerchant_type(String merchant_type) {
		this.merchant_type = merchant_type;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the merchant_type_icon
	 */
	public String getMerchant_type_icon() {
		return merchant_type_icon;
	}

	/**
	 * @param merchant_type_icon
	 *            the merchant_type_icon to set
	 */
	public void setMerchant_type_icon(String merchant_type_icon) {
		this.merchant_type_icon = merchant_type_icon;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
