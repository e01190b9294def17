/*
 * Mutable bean recording a crawl_url, the merchant_id tied to it, a log_id and a createtime, all
 * public and unchecked.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Craw_merchant_result {	
	public String log_id;
	public String	crawl_url;
	public String	merchant_id;
	public Date	createtime;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public String getCrawl_url() {
		return crawl_url;
	}

	public void setCrawl_url(String crawl_url) {
		this.crawl_url = crawl_url;
	}
		
	public String getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}		
	
	/**
	 * Returns the stored Date itself, so a caller mutating it changes this record.
	 */
	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}	
}
