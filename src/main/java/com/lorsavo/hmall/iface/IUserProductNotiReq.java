/*
 * Request naming a deal id and a list of item ids.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IUserProductNotiReq extends HeadReq {
	public String deal_id;
	public List<String> items_id;
}
