/*
 * Request that lists the deal id strings whose information is wanted.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManDealInfoListReq extends ConManHeadReq {
	
	public List<String> l_deal_id;
}
