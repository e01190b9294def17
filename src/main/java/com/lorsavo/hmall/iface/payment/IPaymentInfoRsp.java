package com.lorsavo.hmall.iface.payment;

import com.lorsavo.entity.db.Presale_info;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.UserCardInfo;

/**
 * Response for checkout: flags for each payment method with its app id, flags and hints for
 * delivery, locker and pickup modes, plus presale info, a public key and the user's address and
 * card.
 */
public class IPaymentInfoRsp {
	public boolean alipay;
	public boolean applepay;
	public String applepay_id;
	public boolean wechatpay;
	public String wechat_appid;
	
	public boolean deliver_flag;
	public MarketTitle delivery_hint;
	
	public MarketTitle lockerpick_hint;
	public boolean lockerpick_flag;
	
	public MarketTitle pickup_hint;
	public AddressInfo pickup_location;
	public boolean pickup_flag;
	
	public Presale_info presale_info;
	
	public String pub_key;
	public AddressInfo user_address;
	public UserCardInfo user_card;
}
