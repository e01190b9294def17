/*
 * Holds one log entry: an int log_id and func_type, errcode and message text, app, terminal and
 * network descriptors, a signin, a position, a language, a termtime, and the request text with a
 * createtime. All are public fields with plain get/set pairs, so an entry can be filled in piece
 * by piece, and nothing is checked or stamped automatically.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Sys_log_history {
	/**
	 * log_id is an int here, unlike the String log_id in the Sale_txn classes, so a value cannot
	 * move between them without conversion.
	 */
	public int log_id;
	public int func_type;
	public String errcode;
	public String message;
	public String app_type;
	public String app_ver;
	public String ip_addr;
	public String term_id;
	public String term_type;
	public String term_ver;
	public String net_type;
	public String signin;
	/**
	 * latitude and longitude default to 0.0, so an entry whose position was never set reads the
	 * same as one at 0.0, 0.0.
	 */
	public double latitude;
	public double longitude;
	public String language;
	public Date termtime;

	public int getLog_id() {
		return log_id;
	}

	public void setLog_id(int log_id) {
		this.log_id = log_id;
	}

	public int getFunc_type() {
		return func_type;
	}

	public void setFunc_type(int func_type) {
		this.func_type = func_type;
	}

	public String getErrcode() {
		return errcode;
	}

	public void setErrcode(String errcode) {
		this.errcode = errcode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getApp_type() {
		return app_type;
	}

	public void setApp_type(String app_type) {
		this.app_type = app_type;
	}

	public String getApp_ver() {
		return app_ver;
	}

	public void setApp_ver(String app_ver) {
		this.app_ver = app_ver;
	}

	public String getIp_addr() {
		return ip_addr;
	}

	public void setIp_addr(String ip_addr) {
		this.ip_addr = ip_addr;
	}

	public String getTerm_id() {
		return term_id;
	}

	public void setTerm_id(String term_id) {
		this.term_id = term_id;
	}

	public String getTerm_type() {
		return term_type;
	}

	public void setTerm_type(String term_type) {
		this.term_type = term_type;
	}

	public String getTerm_ver() {
		return term_ver;
	}

	public void setTerm_ver(String term_ver) {
		this.term_ver = term_ver;
	}

	public String getNet_type() {
		return net_type;
	}

	public void setNet_type(String net_type) {
		this.net_type = net_type;
	}

	public String getSignin() {
		return signin;
	}

	public void setSignin(String signin) {
		this.signin = signin;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Date getTermtime() {
		return termtime;
	}

	public void setTermtime(Date termtime) {
		this.termtime = termtime;
	}

	/**
	 * request and createtime are declared after the accessors above. Declaration order does not
	 * change how they behave, and both stay null until set.
	 */
	public String request;
	public Date createtime;

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}
