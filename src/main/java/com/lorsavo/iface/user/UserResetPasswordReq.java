/*
 * Request naming the sign-in whose password is to be reset.
 */
package com.lorsavo.iface.user;

public class UserResetPasswordReq extends UserHeadReq
{
    public String sSignIn;  // 登录信息
}
