/*
 * Response carrying a list of user records, built on ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.User;

import java.util.List;

public class ConManUserInfoListRsp extends ConManHeadRsp {
	
	public List<User> l_user;

}
