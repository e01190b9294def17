/*
 * Request pairing one DealPosition with a list of deal ids and a currency string.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealPosition;

import java.util.List;

public class ConManSetDealListPositionReq extends ConManHeadReq {
    public DealPosition position;
    public List<String> l_deal_id;
    public String currency;
}
