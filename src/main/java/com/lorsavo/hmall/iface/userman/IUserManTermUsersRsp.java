/*
 * Response wrapper holding a list of User records in l_user.
 */
package com.lorsavo.hmall.iface.userman;

import com.lorsavo.entity.db.User;

import java.util.List;

public class IUserManTermUsersRsp {
	public List<User> l_user;
}
