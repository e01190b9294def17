/*
 * Request for a user's comments by sign-in ID, paged from iStart.
 */
package com.lorsavo.iface.user;

public class UserGetCommentListByUserReq extends UserHeadReq
{
    public String sSignIn;      // 业务用户的登录ID
    public int    iStart;       // 开始索引
}
