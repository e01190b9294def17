/*
 * Paged user list response of User records with start, count and more.
 */
package com.lorsavo.hmall.iface.userman;

import com.lorsavo.entity.db.User;

import java.util.List;

public class IUserManListRsp {
	public int start;
	public int count;
	public boolean more;
	public List<User> l_user;
}
