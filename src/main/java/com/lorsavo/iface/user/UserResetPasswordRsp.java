/*
 * Response payload adding two public strings, sMessage and sSignIn, to the inherited UserHeadRsp
 * fields.
 */
package com.lorsavo.iface.user;

public class UserResetPasswordRsp extends UserHeadRsp
{
  public String sMessage;
  public String sSignIn;
}
