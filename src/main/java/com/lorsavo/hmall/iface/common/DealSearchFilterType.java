/*
 * Lists the kinds of deal-search filter. Each constant is only a tag, with no fields or behavior
 * attached.
 */
package com.lorsavo.hmall.iface.common;

public enum DealSearchFilterType {
    /**
     * The declaration order fixes each ordinal, so inserting a constant shifts the ordinals of
     * every constant after it.
     */
    Other,
    InStockOnly,
    OnSale, //在售商品
    PickupOnly,
    ID, //商品ID
    Keyword,
    AtKeyword, //Keyword@
    Class,
    Type,
    FeatureFlag,
    Remain,
    Sold,
    Campaign,
    PriceRange,
    PriceCustom, //价格(范围)
    DiscountCustom, //折扣(范围)
    Origin, //商品所在地
    Seller,
    Brand,
    CategoryA, //商品一级分类
    CategoryB, //商品二级分类
    CategoryC, //商品三级分类
}
