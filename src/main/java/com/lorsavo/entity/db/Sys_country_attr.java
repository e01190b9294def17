/*
 * Holds per-country settings: country code, phone format, icon, post code format and a
 * phone-verification flag. Each field has a plain getter and setter. isPhoneVerify turns the int
 * flag into a boolean.
 */
package com.lorsavo.entity.db;

public class Sys_country_attr {
	public String country_code;
	public String phone_format;
	public String icon;
	public String post_code;
	/**
	 * This is stored as an int; only the value 1 means verification is needed.
	 */
	public int phone_verify;

	public String getCountry_code() {
		return country_code;
	}

	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}

	public String getPhone_format() {
		return phone_format;
	}

	public void setPhone_format(String phone_format) {
		this.phone_format = phone_format;
	}
	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getPost_code() {
		return post_code;
	}

	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}

	public int getPhone_verify() {
		return phone_verify;
	}

	public void setPhone_verify(int phone_verify) {
		this.phone_verify = phone_verify;
	}

	/**是否需要手机验证*/
	public boolean isPhoneVerify(){
		// Only exactly 1 gives true. Values such as 0, 2 or -1 all give false, so any new "on"
		// value would need this test changed.
		if(phone_verify == 1){
			return true;
		}else{
			return false;
		}
	}
}
