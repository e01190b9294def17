package com.lorsavo.iface.user;

// 用户客户端登录认证
public class UserTermOnReq extends UserHeadReq
{
	// APNS推送标识
	public String sApns; 
}
