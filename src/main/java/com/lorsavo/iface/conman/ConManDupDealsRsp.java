/*
 * Dup-deals response that returns a list of deal id strings.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManDupDealsRsp extends ConManHeadRsp {

	public List<String> l_deal_id;
}
