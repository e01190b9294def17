/*
 * One page of a merchant's comments: CommentInfo rows plus iCount, iStart and the bMore flag.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.CommentInfo;

import java.util.List;

public class UserGetCommentListRsp extends UserHeadRsp
{
    public int                  iCount;
    public int                  iStart;
    public boolean              bMore;
    public List<CommentInfo>    lCommentInfo;
}
