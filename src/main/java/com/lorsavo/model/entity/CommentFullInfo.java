/*
 * Bundles one Comment record with its lists of Comment_mark and Comment_photo records.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Comment;
import com.lorsavo.entity.db.Comment_mark;
import com.lorsavo.entity.db.Comment_photo;

import java.util.List;

public class CommentFullInfo {
	public Comment				commentInfo;
	
	public List<Comment_mark>	lCommentMark;
	public List<Comment_photo>	lCommentPhoto;
}
