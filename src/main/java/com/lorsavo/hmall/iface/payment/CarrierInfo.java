/*
 * Groups carrier choices for a response: a hint, a default carrier number, a list of Carrier
 * entries and a separate local delivery Carrier. All of these are public fields with getters and
 * no setters.
 */
package com.lorsavo.hmall.iface.payment;

import java.util.List;

public class CarrierInfo {
    public String hint;
    public int default_carrier;
    public List<Carrier> l_carrier;
    public Carrier localdeliver;

    public String getHint() {
        return hint;
    }

    public int getDefault_carrier() {
        return default_carrier;
    }

    public List<Carrier> getL_carrier() {
        return l_carrier;
    }

    public Carrier getLocaldeliver() {
        return localdeliver;
    }
}
