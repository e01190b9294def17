/*
 * Sign-in request carrying email and password, a signin_type string, third-party account details
 * of type ThirdPartyUserInfo from this package, and the page the sign-in began on, on top of
 * HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserSignInReq extends HeadReq{
	// 用户账号
	public String email;
	// 用户密码
	public String password;
	// 登录类型(SignInType)
	public String signin_type;
	// 第三方账号信息
	public ThirdPartyUserInfo third_party_user_info;
	// 发起登录的页面(SignInStage)
	public String from_signin_page;

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getSignin_type() {
		return signin_type;
	}
	public void setSignin_type(String signin_type) {
		this.signin_type = signin_type;
	}
	public ThirdPartyUserInfo getThird_party_user_info() {
		return third_party_user_info;
	}
	public void setThird_party_user_info(ThirdPartyUserInfo third_party_user_info) {
		this.third_party_user_info = third_party_user_info;
	}
	/**
	 * from_signin_page is the only field here with a setter but no getter, so reads go through the
	 * public field.
	 */
	public void setFrom_signin_page(String from_signin_page) {
		this.from_signin_page = from_signin_page;
	}
}
