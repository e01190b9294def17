/*
 * Password change request that pairs the current and new password, each with a setter, on top of
 * HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserChgPwdReq extends HeadReq{
	// 旧密码
	public String password;
	// 新密码
	public String new_password;

	public void setPassword(String password) {
		this.password = password;
	}
	public void setNew_password(String new_password) {
		this.new_password = new_password;
	}
}
