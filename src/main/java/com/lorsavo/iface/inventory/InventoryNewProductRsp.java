/*
 * Reply to product creation, returning the product as an Inventory_products entity.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.entity.db.Inventory_products;

public class InventoryNewProductRsp extends InventoryHeadRsp
{
    public Inventory_products product;
}
