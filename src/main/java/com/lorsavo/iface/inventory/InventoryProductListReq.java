/*
 * Paged product search request: iStart gives the offset, the text fields are search criteria, and
 * the min/max pairs bound the sale and stock quantities.
 */
package com.lorsavo.iface.inventory;

public class InventoryProductListReq extends InventoryHeadReq
{
    public int      iStart;         // 开始位置
    public String   name;           // 商品名称
    public String   sku;            // SKU商品码
    public String   barcode;        // 商品条形码
    public String   vendor;         // 生产商
    public String   catagory;       // 商品品类
    public String   location;       // 存放地点
    public int      sale_quantity_min; // 上架数量范围-最小值
    public int      sale_quantity_max; // 上架数量范围-最大值
    public int      store_quantity_min; // 库存数量范围-最小值
    public int      store_quantity_max; // 库存数量范围-最大值
    /**
     * Product status, sent as a criterion alongside the text fields above.
     */
    public int      status;
}
