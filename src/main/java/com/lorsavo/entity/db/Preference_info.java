/*
 * Holds one preference entry with an English and a Chinese title, a tag, an ordering value, a
 * status and audit fields. Unlike Mpage, it has no language-picking helper, so callers choose
 * between title and title_zh themselves.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Preference_info {
	/**
	 * The id is an int here, while the page classes use String ids.
	 */
	public int id;
	public String title;
	public String title_zh;
	public String tag;
	public int seq_order;
	public int status;
	public String updateopr;
	public Date updatetime;
	public Date createtime;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getTitle_zh() {
		return title_zh;
	}

	public String getTag() {
		return tag;
	}

	public int getSeq_order() {
		return seq_order;
	}

	public int getStatus() {
		return status;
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
