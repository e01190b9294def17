/*
 * Like ConManProductListByDealIdRsp, but the products sit in a HashMap of lists keyed by String.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Inventory_products;

import java.util.HashMap;
import java.util.List;

public class ConManProductListCurrencyByDealIdRsp extends ConManHeadRsp {
    public String deal_id;
    public HashMap<String, List<Inventory_products>> mapProducts;
}
