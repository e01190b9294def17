/*
 * Dup-deals request with a list of deal id strings and one int package_flag.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManDupDealsReq extends ConManHeadReq {

	public List<String> l_deal_id;
	public int package_flag;
}
