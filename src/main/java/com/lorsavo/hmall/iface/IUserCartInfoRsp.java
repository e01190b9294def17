/*
 * Response pairing a UserCartDetail with a MarketTitle, each in its own field.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.UserCartDetail;

public class IUserCartInfoRsp {
	public UserCartDetail cart_detail;
	public MarketTitle market_title;
}
