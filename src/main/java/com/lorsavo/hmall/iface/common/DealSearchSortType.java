/*
 * Lists the sort orders a deal search can request, with Other declared first.
 */
package com.lorsavo.hmall.iface.common;

public enum DealSearchSortType {
    Other,
    Rec, //rec（商品推荐）
    New, //new（新品优先）
    Price, //price（价格）
    Sold,
}
