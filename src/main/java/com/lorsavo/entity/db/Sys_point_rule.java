package com.lorsavo.entity.db;

public class Sys_point_rule {

	public	int	trans_code;
	public double	trans_point;
	public	int	trans_type;
	public double	max_point_per_day;
	public	int	max_times_per_day;
	public double	max_point;
	public	String	description;
	/**
	 * @return the trans_code
	 */
	public int getTrans_code() {
		return trans_code;
	}

	/**
	 * @param trans_code
	 *            the trans_code to set
	 */
	public void setTrans_code(int trans_code) {
		this.trans_code = trans_code;
	}

	/**
	 * @return the trans_point
	 */
	public double getTrans_point() {
		return trans_point;
	}

	/**
	 * @param trans_point
	 *            the trans_point to set
	 */
	public void setTrans_point(double trans_point) {
		this.trans_point = trans_point;
	}

	/**
	 * @return the trans_type
	 */
	public int getTrans_type() {
		return trans_type;
	}

	/**
	 * @param trans_type
	 *            the trans_type to set
	 */
	public void setTrans_type(int trans_type) {
		this.trans_type = trans_type;
	}

	/**
	 * @return the max_point_per_day
	 */
	public double getMax_point_per_day() {
		return max_point_per_day;
	}

	/**
	 * @param max_point_per_day
	 *            the max_point_per_day to set
	 */
	public void setMax_point_per_day(double max_point_per_day) {
		this.max_point_per_day = max_point_per_day;
	}

	/**
	 * @return the max_times_per_day
	 */
	public int getMax_times_per_day() {
		return max_times_per_day;
	}

	/**
	 * @param max_times_per_day
	 *            the max_times_per_day to set
	 */
	public void setMax_times_per_day(int max_times_per_day) {
		this.max_times_per_day = max_times_per_day;
	}

	/**
	 * @return the max_point
	 */
	public double getMax_point() {
		return max_point;
	}

	/**
	 * @param max_point
	 *            the max_point to set
	 */
	public void setMax_point(double max_point) {
		this.max_point = max_point;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
