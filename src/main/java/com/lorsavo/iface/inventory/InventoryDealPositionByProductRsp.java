/*
 * Reply echoing the product ID together with a list of deal IDs.
 */
package com.lorsavo.iface.inventory;

import java.util.List;

public class InventoryDealPositionByProductRsp extends InventoryHeadRsp
{
    public String       id; // 商品id
    public List<String> l_deal_id;
}
