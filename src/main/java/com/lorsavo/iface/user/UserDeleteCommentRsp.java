/*
 * Reply echoing the comment ID with the merchant's and the user's comment counts.
 */
package com.lorsavo.iface.user;

public class UserDeleteCommentRsp extends UserHeadRsp
{
    public String   comment_id;     // 评论ID
    public int      iComments;      // 商户评论数
    public int      iUserComments;  // 用户评论数
}
