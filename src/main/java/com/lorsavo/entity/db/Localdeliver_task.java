/*
 * Mutable record of a local delivery task keyed by a String id. It ties a shipping_company_id and
 * van_id to a driver, a track_pin_list, distance and etc figures, a status code, an end time and
 * audit fields. All fields are public and paired with getters and setters that check nothing, so
 * nothing enforces status values or a link between status and endtime.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Localdeliver_task {
	public String id;                
	public int shipping_company_id;	    
	public String van_id;
	/**
	 * track_pin_list is a single String; any layout of several pins inside it is set by whoever
	 * writes it and is not parsed here.
	 */
	public String track_pin_list;	    
	public double distance;	    
	/**
	 * distance and etc are doubles with no unit stated, and both start at 0.0.
	 */
	public double etc;	    
	public String driver;	    
	public String memo;
	public int status;
	/**
	 * endtime is separate from updatetime and stays null until it is set explicitly.
	 */
	public Date endtime;
	public String updateopr;          
	public Date   updatetime;             
	public Date   createtime;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getShipping_company_id() {
		return shipping_company_id;
	}
	public void setShipping_company_id(int shipping_company_id) {
		this.shipping_company_id = shipping_company_id;
	}
	public String getVan_id() {
		return van_id;
	}
	public void setVan_id(String van_id) {
		this.van_id = van_id;
	}
	public String getTrack_pin_list() {
		return track_pin_list;
	}
	public void setTrack_pin_list(String track_pin_list) {
		this.track_pin_list = track_pin_list;
	}
	public double getDistance() {
		return distance;
	}
	public void setDistance(double distance) {
		this.distance = distance;
	}
	public double getEtc() {
		return etc;
	}
	public void setEtc(double etc) {
		this.etc = etc;
	}
	public String getDriver() {
		return driver;
	}
	public void setDriver(String driver) {
		this.driver = driver;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Date getEndtime() {
		return endtime;
	}
	public void setEndtime(Date endtime) {
		this.endtime = endtime;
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
