/*
 * The same single deal_id request as ConManProductListByDealIdReq, as a separate type.
 */
package com.lorsavo.iface.conman;

public class ConManProductListCurrencyByDealIdReq extends ConManHeadReq {
    public String deal_id;
}
