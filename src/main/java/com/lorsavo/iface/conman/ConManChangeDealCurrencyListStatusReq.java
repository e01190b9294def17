/*
 * Request with deal id strings, a currency string, an int status and an int zone_id.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManChangeDealCurrencyListStatusReq extends ConManHeadReq {
	
	public List<String> l_deal_id;
	public String currency;
	public int status;
	public int zone_id;
}
