/*
 * A response carrying the marketing title for cases.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.MarketTitle;

public class ICaseMarketRsp {
	public MarketTitle market_title;
	
	public MarketTitle getMarket_title() {
		return market_title;
	}
}
