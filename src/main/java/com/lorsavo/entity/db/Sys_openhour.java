package com.lorsavo.entity.db;

public class Sys_openhour {

	public	int	daytype;
	public	String	description;
	/**
	 * @return the daytype
	 */
	public int getDaytype() {
		return daytype;
	}

	/**
	 * @param daytype
	 *            the daytype to set
	 */
	public void setDaytype(int daytype) {
		this.daytype = daytype;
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
