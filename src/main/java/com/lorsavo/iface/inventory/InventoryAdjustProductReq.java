/*
 * Request body for a manual stock adjustment of one product, carrying the amount, new price,
 * currency, note and operation code on top of the inventory header.
 */
package com.lorsavo.iface.inventory;

public class InventoryAdjustProductReq extends InventoryHeadReq
{
    public String   id;             // 商品id
    public String   ext_id;         // 扩展id
    public int      quantity;       // 增加/减少的数量
    public double   price;          // 商品新的价格
    public String   currency_code;  // 货币种类
    public String   memo;           // 手动调整备注
    public boolean  sale_sync;      // 是否同步调整商品销售数量
    public int      operation;      // 操作代码
}
