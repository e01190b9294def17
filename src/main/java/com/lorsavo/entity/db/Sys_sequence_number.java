package com.lorsavo.entity.db;

import java.util.Date;

public class Sys_sequence_number {

	public	String	sequence_name;
	public	int	curr_value;
	public	int	value_length;
	public	int	step;
	public Date	updatetime;
	/**
	 * @return the sequence_name
	 */
	public String getSequence_name() {
		return sequence_name;
	}

	/**
	 * @param sequence_name
	 *            the sequence_name to set
	 */
	public void setSequence_name(String sequence_name) {
		this.sequence_name = sequence_name;
	}

	/**
	 * @return the curr_value
	 */
	public int getCurr_value() {
		return curr_value;
	}

	/**
	 * @param curr_value
	 *            the curr_value to set
	 */
	public void setCurr_value(int curr_value) {
		this.curr_value = curr_value;
	}

	/**
	 * @return the value_length
	 */
	public int getValue_length() {
		return value_length;
	}

	/**
	 * @param value_length
	 *            the value_length to set
	 */
	public void setValue_length(int value_length) {
		this.value_length = value_length;
	}

	/**
	 * @return the step
	 */
	public int getStep() {
		return step;
	}

	/**
	 * @param step
	 *            the step to set
	 */
	public void setStep(int step) {
		this.step = step;
	}

	/**
	 * @return the updatetime
	 */
	public Date getUpdatetime() {
		return updatetime;
	}

	/**
	 * @param updatetime
	 *            the updatetime to set
	 */
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

}
