/*
 * Mutable bean for one indicator entry under a log_id: an int indicator_id and its indicator_name,
 * a merchant_id, an int value_type, two doubles value and new_value, and updateopr and createtime.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Merchant_indicator {
	
	public String log_id;
	public int	indicator_id;
	public String	merchant_id;
	public String	indicator_name;
	/**
	 * An unchecked int; this class never reads it, so it does not change how value or new_value
	 * are stored.
	 */
	public int value_type;
	/**
	 * value and new_value are independent doubles starting at 0.0; nothing here computes one from
	 * the other or copies new_value into value.
	 */
	public double value;
	public double new_value;
	public	String updateopr;
	public Date	createtime;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public int getIndicator_id() {
		return indicator_id;
	}

	public void setIndicator_id(int indicator_id) {
		this.indicator_id = indicator_id;
	}
		
	public String getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}		
	
	public String getIndicator_name() {
		return indicator_name;
	}

	public void setIndicator_name(String indicator_name) {
		this.indicator_name = indicator_name;
	}		
	
	public int getValue_type() {
		return value_type;
	}

	public void setValue_type(int value_type) {
		this.value_type = value_type;
	}		
		
	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public double getNew_value() {
		return new_value;
	}

	public void setNew_value(double new_value) {
		this.new_value = new_value;
	}
		
	public String getUpdateopr() {
		return updateopr;
	}

	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}	

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}	
}
