/*
 * Pre-order request extending HeadReq with payment, delivery, packaging, carrier, address,
 * promotion, voucher, points, memo, shipping policy and reward fields. Unlike the pay requests, it
 * is filled field by field through one setter each and has no getters.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;
import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IPreOrderV4Req extends HeadReq {
    public int payment_type;
    public int deliver_id;
    public int package_flag;
    /**
     * Starts at -1 rather than the 0 that the other int fields hold, so a request whose
     * setCarrier_id is never called sends -1.
     */
    public int carrier_id = -1;
    public AddressInfo address;
    /**
     * Stays 0 unless set. The address object and address_id are stored independently, and either
     * or both may be filled.
     */
    public int address_id;
    public String promotion_code;
    public List<String> l_voucher_id;
    public int point_redeem; //积分
    public String memo; //订单备注
    public int ship_policy;
    public IMEventRewardInfo rewardInfo;

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setDeliver_id(int deliver_id) {
        this.deliver_id = deliver_id;
    }

    public void setPackage_flag(int package_flag) {
        this.package_flag = package_flag;
    }

    /**
     * Overwrites the -1 default with any value, including 0.
     */
    public void setCarrier_id(int carrier_id) {this.carrier_id = carrier_id;}

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setPromotion_code(String promotion_code) {
        this.promotion_code = promotion_code;
    }

    public void setL_voucher_id(List<String> l_voucher_id) {
        this.l_voucher_id = l_voucher_id;
    }

    public void setPoint_redeem(int point_redeem) {
        this.point_redeem = point_redeem;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setShip_policy(int ship_policy) {
        this.ship_policy = ship_policy;
    }

    public void setRewardInfo(IMEventRewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }
}
