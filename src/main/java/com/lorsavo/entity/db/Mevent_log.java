/*
 * Mutable log entry with a log_id that links a mevent_id, user_signin and package_id to counts of
 * points, gifts and promotions, plus audit fields. The fields are public and the getters and
 * setters check nothing; nothing here computes or totals the counts.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mevent_log {
	
	public String log_id;                
	public String mevent_id;	    
	/**
	 * user_signin is kept as the String it is given, with no format enforced.
	 */
	public String user_signin;	    
	public String package_id;	    
	/**
	 * points, gifts and promotions are plain ints with no range check, so negative values are
	 * accepted and unset ones read 0.
	 */
	public int        points;	    
	public int    gifts;
	public int    promotions;
	public String updateopr;          
	public Date   updatetime;             
	public Date   createtime;
	
	public String getLog_id() {
		return log_id;
	}
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	public String getMevent_id() {
		return mevent_id;
	}
	public void setMevent_id(String mevent_id) {
		this.mevent_id = mevent_id;
	}
	public String getUser_signin() {
		return user_signin;
	}
	public void setUser_signin(String user_signin) {
		this.user_signin = user_signin;
	}
	public String getPackage_id() {
		return package_id;
	}
	public void setPackage_id(String package_id) {
		this.package_id = package_id;
	}
	public int getPoints() {
		return points;
	}
	public void setPoints(int points) {
		this.points = points;
	}
	public int getGifts() {
		return gifts;
	}
	public void setGifts(int gifts) {
		this.gifts = gifts;
	}
	public int getPromotions() {
		return promotions;
	}
	public void setPromotions(int promotions) {
		this.promotions = promotions;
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
