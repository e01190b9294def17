/*
 * Bundles one Mpage_item with deal data that can go with it: a Sale_deal_info, a Sale_deal_badge
 * and a feature badge string.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

import com.lorsavo.entity.db.Mpage_item;
import com.lorsavo.entity.db.Sale_deal_badge;
import com.lorsavo.entity.db.Sale_deal_info;

// 服务器带回商品或者活动
public class MPageItemInfo {

    // results
    public Mpage_item item;         // 根据类型，初始化deal或者跳转信息
    /**
     * These deal fields are plain references set separately from item. Nothing here keeps them
     * consistent with item, so a reader should null-check each one.
     */
    public Sale_deal_info saleDealInfo;
    public Sale_deal_badge saleDealBadge;
    public String dealFeatureBadge;

    // getters
    public Mpage_item getItem() {
        return item;
    }
    
    public Sale_deal_info getSaleDealInfo() {
        return saleDealInfo;
    }

    public Sale_deal_badge getSaleDealBadge() {
        return saleDealBadge;
    }

    public String getDealFeatureBadge() {
        return dealFeatureBadge;
    }
}
