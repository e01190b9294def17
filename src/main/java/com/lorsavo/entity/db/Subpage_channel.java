/*
 * Links an int page_id to an int channel_id and adds a channel_name, a seq_order and three int
 * codes (sec_line, type and status). All are public fields with plain get/set pairs.
 */
package com.lorsavo.entity.db;

public class Subpage_channel {
	public int page_id;
	public int channel_id;
	/**
	 * Every int here defaults to 0 and accepts any value. Any ordering by seq_order is left to the
	 * code that reads these objects.
	 */
	public int seq_order;
	public String channel_name;
	public int sec_line;
	public int type;
	public int status;

	public int getPage_id() {
		return page_id;
	}

	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}

	public int getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(int channel_id) {
		this.channel_id = channel_id;
	}

	public int getSeq_order() {
		return seq_order;
	}

	public void setSeq_order(int seq_order) {
		this.seq_order = seq_order;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public int getSec_line() {
		return sec_line;
	}

	public void setSec_line(int sec_line) {
		this.sec_line = sec_line;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
