/*
 * One opening-hour entry: an int daytype, a description, and start and end times kept as strings.
 */
package com.lorsavo.model.entity;

public class AddMerchantOpenHour {
	public int		daytype;
	public String	description;
	public String	start_time;
	public String	end_time;
}
