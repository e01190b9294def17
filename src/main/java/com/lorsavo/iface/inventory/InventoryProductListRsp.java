/*
 * One page of a product list, with the paging values iCount, iStart and bMore beside the product
 * rows.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.entity.db.Inventory_products;

import java.util.List;

public class InventoryProductListRsp extends InventoryHeadRsp
{
    public int                  iCount;
    public int                  iStart;
    public boolean              bMore;
    public List<Inventory_products> lProduct;
}
