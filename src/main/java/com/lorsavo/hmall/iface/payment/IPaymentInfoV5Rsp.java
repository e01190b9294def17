/*
 * Keeps all V4 payment info fields and getters, with the same single setter for user_address. It
 * adds a stripepay flag and two citcon flag-and-card pairs: citconCardPay with citcon_user_card,
 * and citconCardUnionPay with citcon_user_unionpaycard. The new fields have getters only, so
 * producers assign them directly. Each flag is stored apart from its card field, so a true flag
 * can sit beside a null card and the reverse.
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
public class IPaymentInfoV5Rsp {
    public User_address user_address;
    public UserCardInfo user_card;
    public AddressInfo pickup_location;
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
    public MarketTitle lockerpick_hint; //自提hint
    public MarketTitle delivery_hint; //配送hint

    public int default_deliver_type; //默认配送方式

    
    /**
     * Reads false unless assigned; isStripepay returns it unchanged.
     */
    public boolean stripepay;
    
	/**
	 * Paired with citcon_user_card; nothing here ties the two together.
	 */
	public boolean citconCardPay;
	public UserCardInfo citcon_user_card;
	/**
	 * Paired with citcon_user_unionpaycard. It is kept separate from citconCardPay, so both may be
	 * true at once.
	 */
	public boolean citconCardUnionPay;
	public UserCardInfo citcon_user_unionpaycard;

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

    public boolean isStripepay() {
        return stripepay;
    }

		public boolean isCitconCardPay() {
			return citconCardPay;
		}

		public UserCardInfo getCitcon_user_card() {
			return citcon_user_card;
		}

		public boolean isCitconCardUnionPay() {
			return citconCardUnionPay;
		}

		public UserCardInfo getCitcon_user_unionpaycard() {
			return citcon_user_unionpaycard;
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
     * The only setter; all other fields, the new ones included, are assigned directly.
     */
    public void setUser_address(User_address user_address) {
        this.user_address = user_address;
    }
}
