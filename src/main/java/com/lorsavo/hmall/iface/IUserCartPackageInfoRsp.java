/*
 * Response that pairs a MarketTitle with a UserCartPackageDetail. Both are public fields that stay
 * null until set, and each getter returns its field unchanged.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.UserCartPackageDetail;

public class IUserCartPackageInfoRsp
{
    public MarketTitle market_title;						//市场
    public UserCartPackageDetail cart_package_detail;

    public MarketTitle getMarket_title()
    {
        return market_title;
    }

    public UserCartPackageDetail getCart_package_detail()
    {
        return cart_package_detail;
    }
}
