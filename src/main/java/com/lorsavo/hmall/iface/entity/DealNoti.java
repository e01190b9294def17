/*
 * Links one deal id to a list of item id strings.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

public class DealNoti {
	public String deal_id;
	public List<String> items_id;
}
