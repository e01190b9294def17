/*
 * A payment response carrying the created package id and a MarketTitle memo.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.MarketTitle;

public class ICartPKPayV4Rsp {
	public String package_id;
	public MarketTitle memo;
	
	public String getPackage_id() {
		return package_id;
	}
	public MarketTitle getMemo() {
		return memo;
	}
}
