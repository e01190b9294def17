/*
 * Mutable bean tying a String comment_id to an int mark_id with a double mark_value and a
 * description; the accessors only read or write the public fields.
 */
package com.lorsavo.entity.db;

public class Comment_mark {
	
	public String comment_id;
	public int	mark_id;
	/**
	 * Defaults to 0.0; no range is enforced.
	 */
	public double	mark_value;
	public String description;

	public String getComment_id() {
		return comment_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public int getMark_id() {
		return mark_id;
	}

	public void setMark_id(int mark_id) {
		this.mark_id = mark_id;
	}
	
	public double getMark_value() {
		return mark_value;
	}

	public void setMark_value(double mark_value) {
		this.mark_value = mark_value;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}		
}
