/*
 * Request naming one comment ID to delete.
 */
package com.lorsavo.iface.user;

public class UserDeleteCommentReq extends UserHeadReq
{
    public String   comment_id;     // 需要删除的评论ID
}
