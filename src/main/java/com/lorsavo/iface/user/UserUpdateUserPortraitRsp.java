/*
 * Response carrying a User entity, the same shape as UserUpdateUserNameRsp.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.User;

public class UserUpdateUserPortraitRsp extends UserHeadRsp
{
	public User userInfo;
}
