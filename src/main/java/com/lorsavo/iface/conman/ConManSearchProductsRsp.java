/*
 * Product list in lProductInfo, with iCount, iStart and bMore as in ConManSearchDealRsp.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Inventory_products;

import java.util.List;

public class ConManSearchProductsRsp extends ConManHeadRsp {
    public List<Inventory_products> lProductInfo;
    public int iCount;
    public int iStart;
    public boolean bMore;
}
