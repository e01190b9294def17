/*
 * Request carrying one portrait string and nothing else.
 */
package com.lorsavo.iface.user;

public class UserUpdateUserPortraitReq extends UserHeadReq
{
	public String portrait;
}
