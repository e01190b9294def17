/*
 * Sign-out request that carries only the identifier string sUserId.
 */
package com.lorsavo.iface.user;

public class UserSignOutReq extends UserHeadReq
{
	public String sUserId;   // Email/UserId
}
