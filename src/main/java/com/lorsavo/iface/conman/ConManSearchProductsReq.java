/*
 * Product search request with keyword, iStart and an int inventory_id.
 */
package com.lorsavo.iface.conman;

public class ConManSearchProductsReq extends ConManHeadReq {
    public String keyword;
    public int iStart;
    public int inventory_id;
}
