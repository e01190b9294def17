/*
 * Reply echoing the sign-in whose password was changed.
 */
package com.lorsavo.iface.user;

public class UserChangePasswordRsp extends UserHeadRsp
{
    public String signin;
}
