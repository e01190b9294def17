/*
 * Extends the order calculation request with a shipping policy, a carrier id and a list of voucher
 * ids, each with a setter and a getter.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.ICalPKOrderReq;

import java.util.List;

public class ICalPKOrderV4Req extends ICalPKOrderReq {
    public int ship_policy;
    public int carrier_id;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show up here.
     */
    public List<String> l_voucher_id;

    public void setShip_policy(int ship_policy) {
        this.ship_policy = ship_policy;
    }

    public void setCarrier_id(int carrier_id) {
        this.carrier_id = carrier_id;
    }

    public void setL_voucher_id(List<String> l_voucher_id) {
        this.l_voucher_id = l_voucher_id;
    }

    public int getShip_policy() {
        return ship_policy;
    }

    public int getCarrier_id() {
        return carrier_id;
    }

    public List<String> getL_voucher_id() {
        return l_voucher_id;
    }
}
