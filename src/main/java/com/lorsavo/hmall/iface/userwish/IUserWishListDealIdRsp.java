/*
 * Response carrying only a list of deal id strings, returned as the same list object.
 */
package com.lorsavo.hmall.iface.userwish;

import java.util.List;

public class IUserWishListDealIdRsp {

	public List<String> l_deal_id;
	public List<String> getL_deal_id(){ return l_deal_id; }	
	
}
