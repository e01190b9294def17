/*
 * Holds one mark entry: an int mark_id, a merchant_type string, a mark_name, a double mark_value,
 * a mark_icon string and a description. Each can be read and written through the public field or
 * its get/set pair.
 */
package com.lorsavo.entity.db;

public class Sys_merchant_mark {
	public int mark_id;
	public String merchant_type;
	public String mark_name;
	/**
	 * mark_value is a primitive double, so it is never null and an unset value reads 0.0. No range
	 * is enforced, so negative values are stored unchanged.
	 */
	public double mark_value;
    public String mark_icon;
    public String description;
	
	public int getMark_id() {
		return mark_id;
	}
	
	public void setMark_id(int mark_id) {
		this.mark_id = mark_id;
	}
	
	public String getMerchant_type() {
		return merchant_type;
	}
	
	public void setMerchant_type(String merchant_type) {
		this.merchant_type = merchant_type;
	}
	
	public String getMark_name() {
		return mark_name;
	}
	
	public void setMark_name(String mark_name) {
		this.mark_name = mark_name;
	}
	
	public double getMark_value() {
		return mark_value;
	}
	
	public void setMark_value(double mark_value) {
		this.mark_value = mark_value;
	}
    
    public String getMark_icon() {
        return mark_icon;
    }
    
    public void setMark_icon(String mark_icon) {
        this.mark_icon = mark_icon;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
}
