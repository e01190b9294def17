/*
 * Holds one row that pairs country_code, zone_id and app_type with the string fields mpages and
 * mmpage, plus audit data. It is a mutable record whose public fields each have a plain get/set
 * pair, with no checks.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mpage_map {

	public String country_code;
	/**
	 * zone_id defaults to 0 when unset, while the String and Date fields default to null; the
	 * setters accept any value, null included.
	 */
	public int zone_id;
	public String app_type;
	public String mpages;
	public String mmpage;
	public String updateopr;
	public Date updatetime;
	public Date createtime;
	
	public String getCountry_code() {
		return country_code;
	}
	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}
	public int getZone_id() {
		return zone_id;
	}
	public void setZone_id(int zone_id) {
		this.zone_id = zone_id;
	}
	public String getApp_type() {
		return app_type;
	}
	public void setApp_type(String app_type) {
		this.app_type = app_type;
	}
	public String getMpages() {
		return mpages;
	}
	public void setMpages(String mpages) {
		this.mpages = mpages;
	}
	public String getMmpage() {
		return mmpage;
	}
	public void setMmpage(String mmpage) {
		this.mmpage = mmpage;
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
