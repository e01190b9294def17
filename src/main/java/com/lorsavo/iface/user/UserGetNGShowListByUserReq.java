/*
 * Request for a user's activities of one type, paged from iStart.
 */
package com.lorsavo.iface.user;

public class UserGetNGShowListByUserReq extends UserHeadReq
{
    public String sSignIn;      // 业务用户的登录ID
    public int    iAllShowType; // 活动种类
    public int    iStart;       // 开始索引
}
