/*
 * Response carrying a User entity in the userInfo field.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.User;

public class UserUpdateUserNameRsp extends UserHeadRsp
{
	public User userInfo;
}
