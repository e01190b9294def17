/*
 * Reply to a product update, returning the product as an Inventory_products entity.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.entity.db.Inventory_products;

public class InventoryUpdateProductRsp extends InventoryHeadRsp
{
    public Inventory_products product;
}
