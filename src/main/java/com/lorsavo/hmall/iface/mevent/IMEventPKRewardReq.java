/*
 * Builds a request to claim an event reward, adding delivery, address, promotion and point fields
 * to those inherited from HeadReq. It has setters only. An int field whose setter is never called
 * stays 0, and an unset string stays null.
 */
package com.lorsavo.hmall.iface.mevent;

import com.lorsavo.iface.HeadReq;

public class IMEventPKRewardReq extends HeadReq {

    // request
    public int package_flag; // 是否使用样品包装送达
    public int deliver_id;
    public String country_code;
    public String province_code;
    public String post_code;
    public String promotion_code;
    /**
     * This is a plain int count with no bound checked here.
     */
    public int point_redeem;

    // set
    public void setPackage_flag(int package_flag) {
        this.package_flag = package_flag;
    }

    public void setDeliver_id(int deliver_id) {
        this.deliver_id = deliver_id;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setPromotion_code(String promotion_code) {
        this.promotion_code = promotion_code;
    }

    public void setPoint_redeem(int point_redeem) {
        this.point_redeem = point_redeem;
    }
}
