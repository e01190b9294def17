/*
 * Describes one indicator by its int id, two name strings (indicator_name and indicator_name_zh),
 * an int value_type, a seq_order and an int valid_flag. The accessors store and return these
 * values without checks.
 */
package com.lorsavo.entity.db;

public class Sys_merchant_indicator {
	public int indicator_id;
	public String indicator_name;
	public String indicator_name_zh;
	public int value_type;
	public int seq_order;
	/**
	 * valid_flag is an int, so an instance built without calling setValid_flag reads 0 there, and
	 * any other int is accepted as given.
	 */
	public int valid_flag;

	public int getIndicator_id() {
		return indicator_id;
	}

	public void setIndicator_id(int indicator_id) {
		this.indicator_id = indicator_id;
	}

	public String getIndicator_name() {
		return indicator_name;
	}

	public void setIndicator_name(String indicator_name) {
		this.indicator_name = indicator_name;
	}

	public String getIndicator_name_zh() {
		return indicator_name_zh;
	}

	public void setIndicator_name_zh(String indicator_name_zh) {
		this.indicator_name_zh = indicator_name_zh;
	}

	public int getValue_type() {
		return value_type;
	}

	public void setValue_type(int value_type) {
		this.value_type = value_type;
	}

	public int getSeq_order() {
		return seq_order;
	}

	public void setSeq_order(int seq_order) {
		this.seq_order = seq_order;
	}

	public int getValid_flag() {
		return valid_flag;
	}

	public void setValid_flag(int valid_flag) {
		this.valid_flag = valid_flag;
	}
}
