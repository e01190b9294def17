/*
 * Holds one photo entry, keyed by log_id and photo_id, with an int seq_order and a description, as
 * public fields with plain accessors.
 */
package com.lorsavo.entity.db;

public class Sale_txn_photo {
	public String log_id;
	public String photo_id;
	/**
	 * seq_order is only stored; nothing here keeps it unique or contiguous among entries that
	 * share a log_id.
	 */
	public int seq_order;
	public String description;
	
	public String getLog_id() {
		return log_id;
	}
	
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	
	public String getPhoto_id() {
		return photo_id;
	}
	
	public void setPhoto_id(String photo_id) {
		this.photo_id = photo_id;
	}
	
	public int getSeq_order() {
		return seq_order;
	}
	
	public void setSeq_order(int seq_order) {
		this.seq_order = seq_order;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
}
