/*
 * Result of submitting a comment: the CommentInfo, a list of Merchant_mark ratings, and two
 * comment counters.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.Merchant_mark;
import com.lorsavo.model.entity.CommentInfo;

import java.util.List;

public class UserSubmitCommentRsp extends UserHeadRsp
{
	/**
	 * Ratings are merged with the user's earlier marks before the merchant average is recomputed.
	 */
	public CommentInfo commentInfo; // 同UserGetCommentReq的消息结构
	public List<Merchant_mark> lMark; // 商铺评价；这里的Mark做增量处理，需要和当前用户以前的mark进行马合并，然后计算平均分，重新修改Merchant的Mark评分
	
	public int iComments; // 用户的总评论数
	public int iUserComments; // 被评论店铺的客户评论数
}
