/*
 * Mutable bean similar to Craw_merchant_result but sharing no type with it: it stores
 * crawl_full_url instead of crawl_url and adds merchant_name and account_id beside log_id,
 * merchant_id and createtime.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Crawl_merchant_result {	
	public String log_id;
	public String	crawl_full_url;
	public String	merchant_name;
	/**
	 * merchant_id and account_id are separate Strings, and nothing here links them or checks one
	 * against the other.
	 */
	public String	merchant_id;
	public String	account_id;
	public Date	createtime;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public String getCrawl_full_url() {
		return crawl_full_url;
	}

	public void setCrawl_full_url(String crawl_full_url) {
		this.crawl_full_url = crawl_full_url;
	}
		
	public String getMerchant_name() {
		return merchant_name;
	}

	public void setMerchant_name(String merchant_name) {
		this.merchant_name = merchant_name;
	}
	
	public String getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}		
	
	public String getAccount_id() {
		return account_id;
	}

	public void setAccount_id(String account_id) {
		this.account_id = account_id;
	}			
	
	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}	
}
