package com.lorsavo.hmall.iface;

public class IUserSignInRsp {
	public String token;
}
