package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserChgPwdReq extends HeadReq{
	// 旧密码
	public String password;
	// 新密码
	public String new_password;
}
