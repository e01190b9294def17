/*
 * Paged comment response with a CommentInfo list plus iStart, iCount and the bMore flag.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.CommentInfo;

import java.util.List;

public class BizGetCommentListRsp extends BizHeadRsp {
	public int iStart;
	public int iCount;
	public boolean bMore;
	public List<CommentInfo> lCommentInfo;
}
