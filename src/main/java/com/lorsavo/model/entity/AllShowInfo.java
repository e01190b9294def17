/*
 * Bundles one All_show_log record with its photos, response entries, user, an int iFans and a
 * double dMark behind getter and setter pairs. Every field is private, and each accessor reads or
 * assigns it directly with no checks or copies, so callers share the stored list references. A
 * caller that changes a list returned by getlPhotos or getlAllShowResponseInfo therefore changes
 * this object too.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.All_show_log;
import com.lorsavo.entity.db.Photos;
import com.lorsavo.entity.db.User;

import java.util.List;

public class AllShowInfo {
	private All_show_log						allShowLog;
	private List<Photos>						lPhotos;
	private List<AllShowResponseInfo>			lAllShowResponseInfo;
	private User								user;
	private int									iFans;
	private double								dMark;
	
	public All_show_log getAllShowLog() {
		return allShowLog;
	}
	public void setAllShowLog(All_show_log allShowLog) {
		this.allShowLog = allShowLog;
	}
	public List<Photos> getlPhotos() {
		return lPhotos;
	}
	public void setlPhotos(List<Photos> lPhotos) {
		this.lPhotos = lPhotos;
	}
	public List<AllShowResponseInfo> getlAllShowResponseInfo() {
		return lAllShowResponseInfo;
	}
	public void setlAllShowResponseInfo(
			List<AllShowResponseInfo> lAllShowResponseInfo) {
		this.lAllShowResponseInfo = lAllShowResponseInfo;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public int getiFans() {
		return iFans;
	}
	public void setiFans(int iFans) {
		this.iFans = iFans;
	}
	public double getdMark() {
		return dMark;
	}
	public void setdMark(double dMark) {
		this.dMark = dMark;
	}	
}
