/*
 * One system notice: log id, title, text, photo, the URL it opens and its creation time.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Sys_message {
	public String log_id;
	public String title;
	public String message;
	public String photo;
	public String message_url;
	public Date createtime;

	public String getLog_id() {
		return log_id;
	}
	public String getTitle() {
		return title;
	}
	public String getMessage() {
		return message;
	}
	public String getPhoto() {
		return photo;
	}
	public String getMessage_url() {
		return message_url;
	}
	public Date getCreatetime() {
		return createtime;
	}
}
