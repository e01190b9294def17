/*
 * Request naming one product ID whose quantity figures are wanted.
 */
package com.lorsavo.iface.inventory;

public class InventoryProductQuantityReq extends InventoryHeadReq
{
    public String   product_id;     // 商品id
}
