/*
 * Pairs a String log_id with a createtime Date through public fields and get/set pairs; nothing
 * checks or stamps either value.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Sale_txn_locking {
	public String log_id;
	public Date createtime;
	
	public String getLog_id() {
		return log_id;
	}
	
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	
	public Date getCreatetime() {
		return createtime;
	}
	
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}
