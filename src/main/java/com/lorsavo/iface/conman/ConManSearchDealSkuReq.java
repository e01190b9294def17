/*
 * SKU search request with an sku string and an iStart position.
 */
package com.lorsavo.iface.conman;

public class ConManSearchDealSkuReq extends ConManHeadReq {
    public String sku;
    public int iStart;
}
