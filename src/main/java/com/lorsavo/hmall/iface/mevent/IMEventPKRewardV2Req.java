/*
 * Extends the reward claim request with a preferred shipping policy and carrier id, keeping every
 * field and setter of IMEventPKRewardReq.
 */
package com.lorsavo.hmall.iface.mevent;

public class IMEventPKRewardV2Req extends IMEventPKRewardReq {

    // request
    public int ship_policy; // 期望的运输方式(0或者1)
    public int carrier_id; // 期望的EMS: 比如10, SF: 17; 如果无偏好，则为0，后台自己将决策发往哪里

    // set
    public void setShip_policy(int ship_policy) {
        this.ship_policy = ship_policy;
    }

    public void setCarrier_id(int carrier_id) {
        this.carrier_id = carrier_id;
    }
}
