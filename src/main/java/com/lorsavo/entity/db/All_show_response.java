/*
 * Mutable bean pairing a from and a to sign-in, each with an int customer type, plus content, an
 * action code, a status and update and create audit fields. Every field is public and each
 * accessor only reads or writes its own field, so direct assignment and the getters and setters
 * behave the same, and neither validates anything.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class All_show_response {
	
	public String log_id;
	public String all_show_id;
	/**
	 * The int codes all_show_type, from_cust_type, to_cust_type, action_code and status default to
	 * 0, so an unset field can't be told apart from a stored 0.
	 */
	public int	all_show_type;
	public String from_signin;
	public int from_cust_type;
	public String to_signin;
	public int to_cust_type;
	public String content;
	public int action_code;
	public int status;
	public String updateopr;
	public Date updatetime;
	public Date createtime;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	
	public String getAll_show_id() {
		return all_show_id;
	}

	public void setAll_show_id(String all_show_id) {
		this.all_show_id = all_show_id;
	}

	public int getAll_show_type() {
		return all_show_type;
	}

	public void setAll_show_type(int all_show_type) {
		this.all_show_type = all_show_type;
	}
	
	public String getFrom_signin() {
		return from_signin;
	}

	public void setFrom_signin(String from_signin) {
		this.from_signin = from_signin;
	}	
	

	public int getFrom_cust_type() {
		return from_cust_type;
	}

	public void setFrom_cust_type(int from_cust_type) {
		this.from_cust_type = from_cust_type;
	}
	
	public String getTo_signin() {
		return to_signin;
	}

	public void setTo_signin(String to_signin) {
		this.to_signin = to_signin;
	}
	
	public int getTo_cust_type() {
		return to_cust_type;
	}

	public void setTo_cust_type(int to_cust_type) {
		this.to_cust_type = to_cust_type;
	}
	
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
	public int getAction_code() {
		return action_code;
	}

	public void setAction_code(int action_code) {
		this.action_code = action_code;
	}
		
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}	
	
	public String getUpdateopr() {
		return updateopr;
	}

	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}	
	
	/**
	 * The Date getters return the stored object itself, not a copy, so a caller that mutates the
	 * returned Date also changes this instance.
	 */
	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
	
	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}	
}
