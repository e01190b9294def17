/*
 * Comment submission aimed at merchant_id, with text, a list of Comment_mark entries and a list of
 * photo strings.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.Comment_mark;

import java.util.List;

public class UserSubmitCommentReq extends UserHeadReq
{
	public String comment_id; // 没有置空，有表示修改
	public String merchant_id; // 评论对象的id
	public String comment;
	public List<Comment_mark> lMark;
	public List<String> lPhoto;
}
