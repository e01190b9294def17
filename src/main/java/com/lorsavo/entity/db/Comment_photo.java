/*
 * Mutable bean linking a comment_id to a photo_id, with an int seq_order and a description; the
 * accessors add no checks.
 */
package com.lorsavo.entity.db;

public class Comment_photo {
	
	public String comment_id;
	public String	photo_id;
	/**
	 * Starts at 0, and nothing here keeps it unique within one comment.
	 */
	public	int	seq_order;
	public	String description;

	public String getComment_id() {
		return comment_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public String getPhoto_id() {
		return photo_id;
	}

	public void setPhoto_id(String photo_id) {
		this.photo_id = photo_id;
	}
	
	public int getSeq_order() {
		return seq_order;
	}

	public void setSeq_order(int seq_order) {
		this.seq_order = seq_order;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}	
}
