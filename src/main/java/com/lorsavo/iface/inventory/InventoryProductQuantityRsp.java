/*
 * Reply carrying a single ProductQuantity object for the requested product.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.hmall.iface.entity.ProductQuantity;

public class InventoryProductQuantityRsp extends InventoryHeadRsp
{
    public ProductQuantity  product_quantity;
}
