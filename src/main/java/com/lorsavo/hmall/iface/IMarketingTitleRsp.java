/*
 * Response body carrying one multilingual marketing title as a MarketTitle.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.MarketTitle;

/*
 返回市场应用的文字的多语言
 */
public class IMarketingTitleRsp {
    public MarketTitle title;
}
