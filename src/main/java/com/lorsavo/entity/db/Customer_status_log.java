/*
 * Mutable bean for one status change: it keeps a sign-in with its int cust_type, a reason, the
 * status before and after as ints, the operator in updateopr and a createtime.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Customer_status_log {
	
	public String log_id;
	public int	cust_type;
	public String	signin;
	public String	reason;
	/**
	 * orig_status and curr_status are independent ints defaulting to 0; nothing here requires them
	 * to differ or limits their values.
	 */
	public int	orig_status;
	public int	curr_status;
	public String updateopr;
	public Date	createtime;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public int getCust_type() {
		return cust_type;
	}

	public void setCust_type(int cust_type) {
		this.cust_type = cust_type;
	}
		
	public String getSignin() {
		return signin;
	}

	public void setSignin(String signin) {
		this.signin = signin;
	}		
	
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}		
	
	public int getOrig_status() {
		return orig_status;
	}

	public void setOrig_status(int orig_status) {
		this.orig_status = orig_status;
	}		
	
	public int getCurr_status() {
		return curr_status;
	}

	public void setCurr_status(int curr_status) {
		this.curr_status = curr_status;
	}
	
	public String getUpdateopr() {
		return updateopr;
	}

	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}
	
	/**
	 * Hands back the stored Date, not a copy.
	 */
	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}	
}
