/*
 * Request to edit an existing product's descriptive fields, price, status, location and tax type;
 * unlike InventoryNewProductReq, it has no quantity, external ID or memo fields.
 */
package com.lorsavo.iface.inventory;

public class InventoryUpdateProductReq extends InventoryHeadReq
{
    /**
     * Product ID that names the record the other fields apply to.
     */
    public String   id;
    public String   sku;                // SKU商品编码
    public String   name;               // 商品名称
    public String   barcode;            // 商品条形码
    public String   catagory;           // 商品品类
    public double   price;              // 商品价格
    public String   description;        // 商品描述
    public int      status;             // 商品状态
    public String   location;           // 商品存放地点
    public String   currency_code;      // 货币类型
    public double   weight;             // 重量
    public String   expiry;             // 过期时间
    public String   vendor;             // 生产商
    public String   unit_box;           // 单箱的套数数量
    public int      tax_type;           // 税收类型
}
