/*
 * Request carrying only the signin string field beyond UserHeadReq.
 */
package com.lorsavo.iface.user;

public class UserVerifyEmailSendReq extends UserHeadReq
{
	public String signin;
}
