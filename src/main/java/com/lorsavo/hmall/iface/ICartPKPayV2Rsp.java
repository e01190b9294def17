/*
 * Pay response holding a package identifier and a MarketTitle memo.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.MarketTitle;

public class ICartPKPayV2Rsp {
	public String package_id;
	public MarketTitle memo;
}
