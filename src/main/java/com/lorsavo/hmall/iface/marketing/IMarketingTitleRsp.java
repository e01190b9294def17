/*
 * Carries a single MarketTitle as the result of a marketing title request, exposed through one
 * getter.
 */
package com.lorsavo.hmall.iface.marketing;

import com.lorsavo.hmall.iface.entity.MarketTitle;

public class IMarketingTitleRsp {

    // result
    public MarketTitle title;

    // getters
    public MarketTitle getTitle() {
        return title;
    }
}
