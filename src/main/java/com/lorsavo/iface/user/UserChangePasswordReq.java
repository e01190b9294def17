/*
 * Request to change a password, giving the sign-in with the old and new passwords.
 */
package com.lorsavo.iface.user;

public class UserChangePasswordReq extends UserHeadReq
{
    public String   signin;
    public String   old_password;
    public String   new_password;
    
}
