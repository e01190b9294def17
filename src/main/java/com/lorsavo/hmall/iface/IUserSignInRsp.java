/*
 * Sign-in result holding a token, the signin type, the target page and the UserInfo, each with a
 * getter and no setter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserInfo;

public class IUserSignInRsp {
	public String token;
	public String signin_type;
	// 下一步页面(SignInStage)
	public String target_signin_page;
	public UserInfo user_info;

	public String getToken() {
		return token;
	}
	public String getSignin_type() {
		return signin_type;
	}
	public String getTarget_signin_page() {
		return target_signin_page;
	}
	public UserInfo getUser_info() {
		return user_info;
	}
}
