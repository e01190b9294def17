/*
 * Email change request holding the old email, its password and the new email, each with a setter,
 * with header fields inherited from HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserChgEmailReq extends HeadReq{

	// 旧邮箱账号
	public String email;
	// 旧邮箱密码
	public String password;
	// 新邮箱账号
	public String new_email;

	public void setEmail(String email) {
		this.email = email;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setNew_email(String new_email) {
		this.new_email = new_email;
	}
}
