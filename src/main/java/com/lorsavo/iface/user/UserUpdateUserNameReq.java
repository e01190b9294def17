/*
 * Request carrying a new name string and a comment string.
 */
package com.lorsavo.iface.user;

public class UserUpdateUserNameReq extends UserHeadReq
{
	public String name;
	public String comment;
}
