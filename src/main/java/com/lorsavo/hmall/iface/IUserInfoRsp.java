/*
 * Response that wraps one UserInfo, exposed by field and getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserInfo;

public class IUserInfoRsp {
	public UserInfo user_info;

	public UserInfo getUser_info() {
		return user_info;
	}
}
