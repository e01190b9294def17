/*
 * Mutable bean holding one settings row keyed by an int id: an account_schema, the next_account_id
 * as a String, a default_password and an updatetime.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Crawl_general_info {
	
	public int	id;
	public String account_schema;
	/**
	 * Kept as a String; nothing in this class advances it, so any increment has to happen wherever
	 * it is read and written back.
	 */
	public String	next_account_id;
	public String	default_password;
	public Date updatetime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAccount_schema() {
		return account_schema;
	}

	public void setAccount_schema(String account_schema) {
		this.account_schema = account_schema;
	}
	
	public String getNext_account_id() {
		return next_account_id;
	}

	public void setNext_account_id(String next_account_id) {
		this.next_account_id = next_account_id;
	}
	
	public String getDefault_password() {
		return default_password;
	}

	public void setDefault_password(String default_password) {
		this.default_password = default_password;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}	
}
