package com.lorsavo.entity.db;

public class Sys_message_type {

	public	int	message_type;
	public	String	message_color;
	public String	description;
	/**
	 * @return the message_type
	 */
	public int getMessage_type() {
		return message_type;
	}

	/**
	 * @param message_type
	 *            the message_type to set
	 */
	public void setMessage_type(int message_type) {
		this.message_type = message_type;
	}

	/**
	 * @return the message_color
	 */
	public String getMessage_color() {
		return message_color;
	}

	/**
	 * @param message_color
	 *            the message_color to set
	 */
	public void setMessage_color(String message_color) {
		this.message_color = message_color;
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
