/*
 * Mutable bean mapping a String deal_id to an int type_id, with updateopr and createtime as audit
 * fields.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Deal_type_map {
	
	public String deal_id;
	/**
	 * Defaults to 0 when unset, which can't be told apart from a real type 0.
	 */
	public int type_id;
	public String updateopr;
	public Date createtime;

	public String getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}

	public int getType_id() {
		return type_id;
	}

	public void setType_id(int type_id) {
		this.type_id = type_id;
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
