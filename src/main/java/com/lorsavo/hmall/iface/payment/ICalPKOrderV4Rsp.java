/*
 * Extends the order calculation response with voucher ids, the chosen shipping policy and the
 * carrier options. It also carries outcome fields: message, hint, a proceed flag, an error message
 * and a return-to-cart flag. Nothing here sets or checks these fields; the getters return them as
 * stored.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.ICalPKOrderRsp;

import java.util.List;

public class ICalPKOrderV4Rsp extends ICalPKOrderRsp {
    public List<String> l_voucher_id;
    public int ship_policy;
    public CarrierInfo carrier_info;
    public String message;
    public String hint;
    /**
     * Like is_return_to_cart, this reads false unless the producer of the response assigns it.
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
