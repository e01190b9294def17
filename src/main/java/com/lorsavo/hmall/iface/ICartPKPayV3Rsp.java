/*
 * Pay response holding a package identifier and a MarketTitle memo, the same shape as V2.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.MarketTitle;

public class ICartPKPayV3Rsp {
	public String package_id;
	public MarketTitle memo;
}
