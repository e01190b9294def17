/*
 * Single-deal form of ConManSetDealListPositionReq: one DealPosition, a deal_id and a currency.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealPosition;

public class ConManSetDealPositionReq extends ConManHeadReq {
    public DealPosition position;
    public String deal_id;
    public String currency;
}
