/*
 * Response that returns mode and type alongside a User and a Terminals record; its type codes
 * match IUserManLockReq.
 */
package com.lorsavo.hmall.iface.userman;

import com.lorsavo.entity.db.Terminals;
import com.lorsavo.entity.db.User;

public class IUserManLockRsp {
	public User user;
	public Terminals term;
	public int mode;
	public int type; // 1: Signin 2: Terminal
}
