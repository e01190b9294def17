/*
 * Reply with a deal_id and a flat List of Inventory_products in l_product.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Inventory_products;

import java.util.List;

public class ConManProductListByDealIdRsp extends ConManHeadRsp {
    public String deal_id;
    public List<Inventory_products> l_product;
}
