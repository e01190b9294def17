/*
 * Cart payment request that extends HeadReq with payment type, delivery, packaging, shipping,
 * address, promotion, voucher, reward, points and memo fields. Callers fill most fields with one
 * call to either setReq overload, then set pay_token and customerpay with their own setters. The
 * two overloads differ only in whether customerpay is passed. The shorter one leaves customerpay
 * as it was, so setCustomerpay may come before or after it.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;
import com.lorsavo.iface.HeadReq;

import java.util.List;

public class ICartPKPayV4Req extends HeadReq {
    public int inapp;
    public int payment_type;
    public boolean remember;
    public boolean customerpay;
    public String pay_token;
    public int deliver_id;
    public int package_flag;
    public int ship_policy;
    public int carrier_id;
    public AddressInfo address;
    public int address_id;
    public String promotion_code;
    public List<String> l_voucher_id;
    public IMEventRewardInfo rewardInfo;
    public int point_redeem;
    public String memo;

    /**
     * Copies every argument into the matching field, with addressId going to address_id. The list,
     * address and reward objects are stored as references, not copies.
     */
    public void setReq(int inapp, int payment_type, boolean remember, boolean customerpay, int deliver_id, int package_flag, int ship_policy, int carrier_id, AddressInfo address, int addressId, String promotion_code, List<String> l_voucher_id, IMEventRewardInfo rewardInfo, int point_redeem, String memo){
        this.inapp = inapp;
        this.payment_type = payment_type;
        this.remember = remember;
        this.customerpay = customerpay;
        this.deliver_id = deliver_id;
        this.package_flag = package_flag;
        this.ship_policy = ship_policy;
        this.carrier_id = carrier_id;
        this.address = address;
        this.address_id = addressId;
        this.promotion_code = promotion_code;
        this.l_voucher_id = l_voucher_id;
        this.point_redeem = point_redeem;
        this.memo = memo;
        this.rewardInfo = rewardInfo;
    }

    /**
     * Leaves customerpay and pay_token untouched, so values set earlier by their own setters
     * survive this call.
     */
    public void setReq(int inapp, int payment_type, boolean remember, int deliver_id, int package_flag, int ship_policy, int carrier_id, AddressInfo address, int addressId, String promotion_code, List<String> l_voucher_id, IMEventRewardInfo rewardInfo, int point_redeem, String memo){
        this.inapp = inapp;
        this.payment_type = payment_type;
        this.remember = remember;
        this.deliver_id = deliver_id;
        this.package_flag = package_flag;
        this.ship_policy = ship_policy;
        this.carrier_id = carrier_id;
        this.address = address;
        this.address_id = addressId;
        this.promotion_code = promotion_code;
        this.l_voucher_id = l_voucher_id;
        this.point_redeem = point_redeem;
        this.memo = memo;
        this.rewardInfo = rewardInfo;
    }

    /**
     * Neither setReq overload writes pay_token, so this is the only way it gets set here.
     */
    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public void setCustomerpay(boolean customerpay) {
        this.customerpay = customerpay;
    }
}
