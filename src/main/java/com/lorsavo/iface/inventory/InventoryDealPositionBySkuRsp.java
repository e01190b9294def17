/*
 * Reply echoing the SKU together with a list of deal IDs.
 */
package com.lorsavo.iface.inventory;

import java.util.List;

public class InventoryDealPositionBySkuRsp extends InventoryHeadRsp
{
    public String       sku;
    public List<String> l_deal_id;
}
