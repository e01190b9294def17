/*
 * Carries the same fields as the V4 calculation response: voucher ids, shipping policy, carrier
 * options and the outcome fields. Getters expose each field unchanged, and nothing here sets them.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.ICalPKOrderRsp;

import java.util.List;

public class ICalPKOrderV5Rsp extends ICalPKOrderRsp {
    public List<String> l_voucher_id;
    public int ship_policy;
    public CarrierInfo carrier_info;
    public String message;
    public String hint;
    /**
     * Boolean fields here start false, so an unassigned proceed or is_return_to_cart reads false.
     */
    public boolean proceed;
    public String error_message;
    public boolean is_return_to_cart;

    public List<String> getL_voucher_id() {
        return l_voucher_id;
    }

    public int getShip_policy() {
        return ship_policy;
    }

    public CarrierInfo getCarrier_info() {
        return carrier_info;
    }

    public String getMessage() {
        return message;
    }

    public String getHint() {
        return hint;
    }

    public boolean isProceed() {
        return proceed;
    }

    public String getError_message() {
        return error_message;
    }

    public boolean isIs_return_to_cart() {
        return is_return_to_cart;
    }
}
