/*
 * Mutable record of one payment batch: an int payment_batch_id, a presale_id, a batch_seq and
 * batch_code, a window from batch_start to batch_end, a batch_status code and its own audit
 * fields. The fields are public with plain getters and setters, and nothing makes batch_start come
 * before batch_end or keeps batch_seq unique.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mp_payment_batch {
	/**
	 * Mp_payment_item has an int field with the same name, payment_batch_id, and both start at 0
	 * until set.
	 */
	public int payment_batch_id;
	public int presale_id;
	public int batch_seq;
	public String batch_code;
	public Date   batch_start;
	public Date   batch_end;	   
	public int batch_status;
	/**
	 * The audit fields here carry a batch_ prefix, unlike the updatetime, createtime and updateopr
	 * names in the other records, so callers and mappers must use these exact names.
	 */
	public Date   batch_createtime;
	public Date   batch_updatetime;
	public String batch_updateopr;
	
	public int getPayment_batch_id() {
		return payment_batch_id;
	}
	public void setPayment_batch_id(int payment_batch_id) {
		this.payment_batch_id = payment_batch_id;
	}
	public int getPresale_id() {
		return presale_id;
	}
	public void setPresale_id(int presale_id) {
		this.presale_id = presale_id;
	}
	public int getBatch_seq() {
		return batch_seq;
	}
	public void setBatch_seq(int batch_seq) {
		this.batch_seq = batch_seq;
	}
	public String getBatch_code() {
		return batch_code;
	}
	public void setBatch_code(String batch_code) {
		this.batch_code = batch_code;
	}
	public Date getBatch_start() {
		return batch_start;
	}
	public void setBatch_start(Date batch_start) {
		this.batch_start = batch_start;
	}
	public Date getBatch_end() {
		return batch_end;
	}
	public void setBatch_end(Date batch_end) {
		this.batch_end = batch_end;
	}
	public int getBatch_status() {
		return batch_status;
	}
	public void setBatch_status(int batch_status) {
		this.batch_status = batch_status;
	}
	public Date getBatch_createtime() {
		return batch_createtime;
	}
	public void setBatch_createtime(Date batch_createtime) {
		this.batch_createtime = batch_createtime;
	}
	public Date getBatch_updatetime() {
		return batch_updatetime;
	}
	public void setBatch_updatetime(Date batch_updatetime) {
		this.batch_updatetime = batch_updatetime;
	}
	public String getBatch_updateopr() {
		return batch_updateopr;
	}
	public void setBatch_updateopr(String batch_updateopr) {
		this.batch_updateopr = batch_updateopr;
	}

}
