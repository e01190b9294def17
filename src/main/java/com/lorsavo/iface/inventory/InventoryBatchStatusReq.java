/*
 * Request that applies one status value to a list of product IDs.
 */
package com.lorsavo.iface.inventory;

import java.util.List;

public class InventoryBatchStatusReq extends InventoryHeadReq
{
    public int          status;         // 商品状态
    public List<String> l_product_id;   // 商品ID
}
