/*
 * Response that returns a single string, sTermId.
 */
package com.lorsavo.iface.user;

public class UserUpdateApnsRsp extends UserHeadRsp
{
	public String sTermId;
}
