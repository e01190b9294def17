/*
 * Response holding a list of User_address records; the getter returns the field itself, which may
 * be null.
 */
package com.lorsavo.hmall.iface.user;

import com.lorsavo.entity.db.User_address;

public class IAddressRsp {
	
	public java.util.List<User_address> l_address;
	public java.util.List<User_address> getL_address(){ return l_address; }
	
}
