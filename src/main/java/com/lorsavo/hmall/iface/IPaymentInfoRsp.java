/*
 * Payment setup data: a pub_key string, user and pickup addresses as AddressInfo lists, countries
 * and card info.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.CountryInfo;
import com.lorsavo.hmall.iface.entity.UserCardInfo;

import java.util.List;

public class IPaymentInfoRsp {
	public String pub_key;
	public List<AddressInfo> l_user_address;
	public List<AddressInfo> l_pickup_location;
	public List<CountryInfo> l_country;
	public UserCardInfo user_card;
	/**
	 * Unlike the AddressInfo lists above, this address is the User_address db entity itself.
	 */
	public User_address user_address;
}
