/*
 * Links one deal id to a list of signin strings.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

public class DealUserNoti {
	public String deal_id;
	public List<String> l_signin;
}
