/*
 * One item of a page channel: its id, the channel it belongs to, photo (a photo JSON), target,
 * parameters (a JSON of display settings) and comment (rich text).
 */
package com.lorsavo.entity.db;

public class Mpage_item {
	public String id;
	public String mpage_channel_id;
	public String photo;
	public String target;
	public String parameters;
	public String comment;

	public String getId() {
		return id;
	}
	public String getMpage_channel_id() {
		return mpage_channel_id;
	}
	public String getPhoto() {
		return photo;
	}
	public String getTarget() {
		return target;
	}
	public String getParameters() {
		return parameters;
	}
	public String getComment() {
		return comment;
	}
}
