/*
 * Request that pairs a list of deal id strings with one currency and an int package_flag.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManChangeDealCurrencyListPackageflagReq extends ConManHeadReq {
	
	public List<String> l_deal_id;
	public String currency;
	public int package_flag;
}
