/*
 * Comment submission against a general object_id rather than a merchant, with a source code, text,
 * Comment_mark entries and photo strings.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.Comment_mark;

import java.util.List;

public class UserSubmitNGCommentReq extends UserHeadReq
{
	public String comment_id; // 没有置空，有表示修改
	public String object_id; // 评论对象的id
	public String merchant_id; // 如果评论SuperShow时有此参数,否则为空
	public int source; // 0-HomePage,1-AllShowList,2-AllShowDetail;为之后的扩展用
	public String comment;
	public List<Comment_mark> lMark;
	public List<String> lPhoto;
}
