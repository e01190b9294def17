/*
 * A response carrying the updated user info after a phone number is bound.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserInfo;

public class IBindPhoneRsp {
	public UserInfo user_info;

	public UserInfo getUser_info() {
		return user_info;
	}
}
