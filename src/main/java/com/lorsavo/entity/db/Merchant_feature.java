/*
 * Mutable bean tying a String merchant_id to an int feature_id, with a description, updateopr and
 * createtime.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Merchant_feature {
	
	public String merchant_id;
	/**
	 * Defaults to 0; nothing prevents the same merchant_id and feature_id pair from appearing in
	 * several instances.
	 */
	public int feature_id;
	public	String description;
	public String updateopr;
	public Date	createtime;

	public String getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}

	public int getFeature_id() {
		return feature_id;
	}

	public void setFeature_id(int feature_id) {
		this.feature_id = feature_id;
	}	

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getUpdateopr() {
		return updateopr;
	}

	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}	
	
	/**
	 * Returns the stored Date reference, so edits to it reach this object.
	 */
	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}	
}
