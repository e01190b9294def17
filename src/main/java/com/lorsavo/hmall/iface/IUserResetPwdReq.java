/*
 * Password reset request that carries just an email, on top of HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserResetPwdReq extends HeadReq{
	public String email;

	public void setEmail(String email) {
		this.email = email;
	}
}
