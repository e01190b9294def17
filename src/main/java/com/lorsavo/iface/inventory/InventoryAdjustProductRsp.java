/*
 * Reply to a stock adjustment, returning the product as an Inventory_products entity.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.entity.db.Inventory_products;

public class InventoryAdjustProductRsp extends InventoryHeadRsp
{
    public Inventory_products product;      // 商品信息
}
