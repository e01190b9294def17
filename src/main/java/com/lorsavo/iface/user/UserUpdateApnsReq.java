/*
 * Request carrying a single APNS token string in sApns.
 */
package com.lorsavo.iface.user;

// 更新APNS用于消息推送
public class UserUpdateApnsReq extends UserHeadReq
{
	public String sApns;
}
