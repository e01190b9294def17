/*
 * Cart payment request with the same fields and setReq overloads as the V4 version, plus a
 * CardPayInfo. Most fields are filled by one setReq call. pay_token, customerpay and cardPayInfo
 * each have their own setter. The shorter setReq overload omits customerpay and keeps its earlier
 * value.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;
import com.lorsavo.iface.HeadReq;

import java.util.List;

public class ICartPKPayV5Req extends HeadReq {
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
     * Only setCardPayInfo writes this field; both setReq overloads skip it, so it stays null
     * unless set separately.
     */
    public CardPayInfo cardPayInfo;

    /**
     * Assigns each argument to its field, with addressId going to address_id. Lists and objects
     * are kept as references.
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
     * Does not touch customerpay, pay_token or cardPayInfo, so earlier values set through their
     * setters are kept.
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

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public void setCustomerpay(boolean customerpay) {
        this.customerpay = customerpay;
    }

    public void setCardPayInfo(CardPayInfo cardPayInfo) {
        this.cardPayInfo = cardPayInfo;
    }
}
