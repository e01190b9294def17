/*
 * Sign-up request with name, email, password and referral code, on top of HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserSignUpReq extends HeadReq{
	// 用户名
	public String name;
	// 用户账号
	public String email;
	// 登录密码
	public String password;
	// 推荐码
	public String referral_code;
}
