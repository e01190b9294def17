/*
 * Holds the same payment info fields as V3 and adds a getter for each field. user_address is the
 * only field with a setter. Every other field is written by direct assignment to the public field.
 * The getters return the stored references unchanged, so changes made through a returned object
 * affect this response.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.entity.db.Presale_info;
import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.UserCardInfo;

/**
 * 获取支付信息的响应实体
 */
public class IPaymentInfoV4Rsp {
    public User_address user_address;
    public UserCardInfo user_card;
    public AddressInfo pickup_location;
    /**
     * getPub_key returns this string as it is; nothing here parses or checks it.
     */
    public String pub_key;
    public String wechat_appid;
    public boolean wechatpay;
    public boolean alipay;

    public boolean applepay;
    public String applepay_id;

    public boolean deliver_flag;
    public boolean pickup_flag;
    public boolean lockerpick_flag;

    public Presale_info presale_info;

    public MarketTitle pickup_hint; //自提hint
    /**
     * A separate field from pickup_hint despite the identical inline comment; getLockerpick_hint
     * reads this one.
     */
    public MarketTitle lockerpick_hint; //自提hint
    public MarketTitle delivery_hint; //配送hint

    /**
     * Reads 0 if never assigned, like any int field.
     */
    public int default_deliver_type; //默认配送方式

    public String getPub_key() {
        return pub_key;
    }

    public AddressInfo getPickup_location() {
        return pickup_location;
    }

    public User_address getUser_address() {
        return user_address;
    }

    public UserCardInfo getUser_card() {
        return user_card;
    }

    public MarketTitle getPickup_hint() {
        return pickup_hint;
    }

    public MarketTitle getLockerpick_hint() {
        return lockerpick_hint;
    }

    public MarketTitle getDelivery_hint() {
        return delivery_hint;
    }

    public boolean isWechatpay() {
        return wechatpay;
    }

    public String getWechat_appid() {
        return wechat_appid;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public boolean isApplepay() {
        return applepay;
    }

    public String getApplepay_id() {
        return applepay_id;
    }

    public boolean isDeliver_flag() {
        return deliver_flag;
    }

    public boolean isPickup_flag() {
        return pickup_flag;
    }

    public boolean isLockerpick_flag() {
        return lockerpick_flag;
    }

    public Presale_info getPresale_info() {
        return presale_info;
    }

    public int getDefault_deliver_type() {
        return default_deliver_type;
    }

    /**
     * The only setter in the class; it replaces the reference without copying.
     */
    public void setUser_address(User_address user_address) {
        this.user_address = user_address;
    }
}
