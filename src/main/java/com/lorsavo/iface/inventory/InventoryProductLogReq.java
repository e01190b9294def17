/*
 * Paged query of a product's log between two dates, by product ID, SKU and operation code; its
 * base is ConManHeadReq, not the inventory header.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.iface.conman.ConManHeadReq;

public class InventoryProductLogReq extends ConManHeadReq
{
    public String    from;           // 查询起始日期
    public String    to;             // 查询终止日期
    public String    product_id;     // 商品ID
    public String    sku;            // 商品SKU
    public int       operation;      // 查询操作代码
    public int       iStart;         // 开始位置
}
