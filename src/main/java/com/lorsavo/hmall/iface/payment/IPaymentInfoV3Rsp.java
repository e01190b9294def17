/*
 * Payment info response holding the user's address and card, a pickup location, a public key and
 * flags for the available payment methods and delivery modes. It also carries presale info, a hint
 * per delivery mode and the default delivery type. It has no accessors, so readers use the public
 * fields directly.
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
public class IPaymentInfoV3Rsp {
    public User_address user_address;
    public UserCardInfo user_card;
    public AddressInfo pickup_location;
    public String pub_key;
    public String wechat_appid;
    public boolean wechatpay;
    public boolean alipay;
    public boolean applepay;
    public String applepay_id;
    /**
     * An unset boolean flag reads false.
     */
    public boolean deliver_flag;
    public boolean pickup_flag;
    public boolean lockerpick_flag;

    public Presale_info presale_info;

    public MarketTitle pickup_hint; //自提hint
    /**
     * A separate field from pickup_hint even though both carry the same inline comment.
     */
    public MarketTitle lockerpick_hint; //自提hint
    public MarketTitle delivery_hint; //配送hint

    public int default_deliver_type; //默认配送方式
}
