/*
 * Request pairing a product SKU with a DealPosition value.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.model.entity.DealPosition;

public class InventoryDealPositionBySkuReq extends InventoryHeadReq
{
    public String       sku;
    public DealPosition pos;    // 坐标位置
}
