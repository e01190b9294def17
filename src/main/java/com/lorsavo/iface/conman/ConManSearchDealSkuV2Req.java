/*
 * SKU search request that adds an int inventory_id to sku and iStart.
 */
package com.lorsavo.iface.conman;

public class ConManSearchDealSkuV2Req extends ConManHeadReq {
    public String sku;
    public int iStart;
    public int inventory_id;
}
