/*
 * Request that pairs a list of deal id strings with one int status.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManChangeDealListStatusReq extends ConManHeadReq {

	public List<String> l_deal_id;
	public int status;
}
