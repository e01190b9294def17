/*
 * Response that returns a comment_id string together with a CommentInfo object.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.CommentInfo;

public class BizUpdateCommentResponseRsp extends BizHeadRsp {
	public CommentInfo commentInfo;
	public String comment_id;
}
