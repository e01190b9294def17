package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserSignInReq extends HeadReq{
	// 用户账号
	public String email;
	// 用户密码
	public String password;
}
