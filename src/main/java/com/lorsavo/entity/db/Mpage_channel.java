/*
 * Holds one channel entry of a page, with display name, ordering, type, target, photo, parameters,
 * display and status flags, and audit fields. The fields are public and have only getters.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mpage_channel {
	public String id;
	public String name;
	/**
	 * seq_order is a plain int, so ordering channels against each other is left to whoever sorts
	 * them.
	 */
	public int seq_order;
	public int type;
	public String target;
	public int sec_line;
	public String photo;
	public String parameters;
	public int display;
	public int status;
	/**
	 * This is a String, the same type as Mpage.id, so a channel can be matched to a page by
	 * comparing the two ids.
	 */
	public String mpage_id;
	public String updateopr;
	public Date updatetime;
	public Date createtime;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public int getSeq_order() {
		return seq_order;
	}
	public int getType() {
		return type;
	}
	public String getTarget() {
		return target;
	}
	public int getSec_line() {
		return sec_line;
	}
	public String getPhoto() {
		return photo;
	}
	public String getParameters() {
		return parameters;
	}
	public int getDisplay() {
		return display;
	}
	public int getStatus() {
		return status;
	}
	public String getMpage_id() {
		return mpage_id;
	}
	public String getUpdateopr() {
		return updateopr;
	}
	public Date getUpdatetime() {
		return updatetime;
	}
	public Date getCreatetime() {
		return createtime;
	}	
}
