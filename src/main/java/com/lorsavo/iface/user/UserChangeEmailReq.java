/*
 * Request to change the email, carrying the current sign-in, the new address and the password.
 */
package com.lorsavo.iface.user;

public class UserChangeEmailReq extends UserHeadReq
{
    public String   signin;     // 老的登录信息
    public String   email;      // 新的EMAIL地址
    public String   password;   // 密码
}
