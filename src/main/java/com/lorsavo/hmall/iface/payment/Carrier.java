/*
 * Pairs one shipping company with one shipping policy. Both public fields are also returned as
 * they are through their getters.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.entity.db.Ship_policy;
import com.lorsavo.entity.db.Shipping_company;

public class Carrier {
    public Shipping_company carrier;
    public Ship_policy policy;

    public Shipping_company getCarrier() {
        return carrier;
    }

    public Ship_policy getPolicy() {
        return policy;
    }
}
