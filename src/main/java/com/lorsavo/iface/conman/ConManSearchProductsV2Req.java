/*
 * Like ConManSearchProductsReq, with sku and barcode strings added.
 */
package com.lorsavo.iface.conman;

public class ConManSearchProductsV2Req extends ConManHeadReq {
    public String keyword;
    public int iStart;
    public int inventory_id;
    public String sku;
    public String barcode;
}
