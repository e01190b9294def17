/*
 * Sign-in request with an identifier string and a password string.
 */
package com.lorsavo.iface.user;

public class UserSignInReq extends UserHeadReq
{
	public String sUserId;   // Email/UserId
  public String sPassword; // Password(MD5 format)
}
