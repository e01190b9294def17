/*
 * Request pairing a product ID with a DealPosition value.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.model.entity.DealPosition;

public class InventoryDealPositionByProductReq extends InventoryHeadReq
{
    public String       id;     // 产品id
    public DealPosition pos;    // 坐标位置
}
