/*
 * Request naming a user's sign-in ID and the check-in streak type to clear.
 */
package com.lorsavo.iface.user;

public class UserClearCheckTimeReq extends UserHeadReq
{
    public String   sSignIn;        // 业务用户的登录ID
    public int      iCheckTimeType; // 清除的签到最大连续次数类型
}
