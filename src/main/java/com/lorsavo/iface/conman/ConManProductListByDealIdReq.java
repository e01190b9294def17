/*
 * Request carrying one deal_id for the product list lookup.
 */
package com.lorsavo.iface.conman;

public class ConManProductListByDealIdReq extends ConManHeadReq {
    public String deal_id;
}
