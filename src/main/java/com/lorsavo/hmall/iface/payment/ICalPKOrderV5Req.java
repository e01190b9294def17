/*
 * Has the same shape as the V4 calculation request, with a city string added to the shipping
 * policy, carrier id and voucher ids.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.ICalPKOrderReq;

import java.util.List;

public class ICalPKOrderV5Req extends ICalPKOrderReq {
    /**
     * The int fields hold 0 until their setters are called.
     */
    public int ship_policy;
    public int carrier_id;
    public List<String> l_voucher_id;
    /**
     * Null until setCity is called; nothing here validates or normalizes it.
     */
    public String city;

    public void setShip_policy(int ship_policy) {
        this.ship_policy = ship_policy;
    }

    public void setCarrier_id(int carrier_id) {
        this.carrier_id = carrier_id;
    }

    public void setL_voucher_id(List<String> l_voucher_id) {
        this.l_voucher_id = l_voucher_id;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getCity() {
        return city;
    }
}
