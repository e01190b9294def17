/*
 * Response pairing a list of User_address records with an address_complete_key string. Both are
 * plain public fields that their getters return unchanged.
 */
package com.lorsavo.hmall.iface.user;

import com.lorsavo.entity.db.User_address;

import java.util.List;

public class IUserAddressListRsp {

	public List<User_address> l_address;
	public List<User_address> getL_address() { return l_address; }

    public String address_complete_key;
	public String getAddress_complete_key() { return address_complete_key; }

}
