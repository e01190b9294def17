/*
 * Mutable record linking a deal_id string to an int badge_id, with updateopr, updatetime and
 * createtime audit fields; the fields are public and the getters and setters are plain, with no
 * checks.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mall_deal_badge_info {
	public String deal_id;                  
	/**
	 * badge_id starts at 0 on a new object, so an unset badge and a badge numbered 0 look the
	 * same.
	 */
	public int badge_id;                
	public String updateopr;          
	public Date   updatetime;             
	public Date   createtime;
	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public int getBadge_id() {
		return badge_id;
	}
	public void setBadge_id(int badge_id) {
		this.badge_id = badge_id;
	}
	public String getUpdateopr() {
		return updateopr;
	}
	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}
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
