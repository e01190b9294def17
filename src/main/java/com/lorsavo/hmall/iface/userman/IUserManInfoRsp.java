/*
 * Response wrapper that carries one UserInfo in its user_info field.
 */
package com.lorsavo.hmall.iface.userman;

import com.lorsavo.hmall.iface.entity.UserInfo;

public class IUserManInfoRsp {
	public UserInfo user_info;
}
