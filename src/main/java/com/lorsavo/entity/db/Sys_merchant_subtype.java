package com.lorsavo.entity.db;

public class Sys_merchant_subtype {

	public	String	merchant_type;
	public	String	merchant_subtype;
	public String	name;
	public double		stlmt_percentage;
	public String	description;
	/**
	 * @return the merchant_subtype
	 */
	public String getMerchant_subtype() {
		return merchant_subtype;
	}

	/**
	 * @param merchant_subtype
	 *            the merchant_subtype to set
	 */
	public void setMerchant_subtype(String merchant_subtype) {
		this.merchant_subtype = merchant_subtype;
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
	 * @return the stlmt_percentage
	 */
	public double getStlmt_percentage() {
		return stlmt_percentage;
	}

	/**
	 * @param stlmt_percentage
	 *            the stlmt_percentage to set
	 */
	public void setStlmt_percentage(double stlmt_percentage) {
		this.stlmt_percentage = stlmt_percentage;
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
