/*
 * Holds one presale offer: bilingual name, photo, description, status, inventory link, several int
 * flags, marketing and home URLs, deal and delivery hints, shipping policy, type, item limit,
 * province and audit fields. Apart from getName(Context), every method simply returns its field.
 * The language is chosen from an Android string resource rather than the global locale that Mpage
 * uses.
 */
package com.lorsavo.entity.db;

import android.content.Context;

import java.util.Date;

import shop.hmall.hmall.R;

public class Presale_info {

	public int id;
	public String name;
	public String name_zh;
	public String photo;
	public String description;
	public int status;
	public int inventory_id;
	/**
	 * refund_flag, localdeliver_flag, lockerpick_flag and point_redeem_flag are raw ints with no
	 * boolean helpers, so every caller decides for itself which values count as set.
	 */
	public int refund_flag;
	public String market_desc;
	public String market_url;
	public String home_url;
	public String deal_desc;
	public String deliver_hint;
	public String url;
	public int ship_policy;
	public int type;
	/**
	 * item_limit is a plain int with no check here; a zero or negative value is passed through
	 * unchanged.
	 */
	public int item_limit;
	public String province;
	public int localdeliver_flag;
	public int lockerpick_flag;
	public String updateopr;
	public Date updatetime;
	public Date createtime;
	public int point_redeem_flag;
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getName_zh() {
		return name_zh;
	}
	
	/**
	 * The context must not be null, because its string resource is read on the first line.
	 */
	public String getName(Context context) {
		// The resource value is compared with "en" ignoring case, so both "en" and "EN" return the
		// English name. Any other code, such as "zh", returns name_zh.
		if(context.getString(R.string.language_code).equalsIgnoreCase("en")){
			return name;
		}else{
			return name_zh;
		}
	}
	
	public String getPhoto() {
		return photo;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getStatus() {
		return status;
	}
	
	public int getInventory_id() {
		return inventory_id;
	}
	
	public int getRefund_flag() {
		return refund_flag;
	}
	
	public String getMarket_desc() {
		return market_desc;
	}
	
	public String getMarket_url() {
		return market_url;
	}
	
	public String getHome_url() {
		return home_url;
	}
	
	public String getDeal_desc() {
		return deal_desc;
	}
	
	public String getDeliver_hint() {
		return deliver_hint;
	}
	
	public String getUrl() {
		return url;
	}
	
	public int getShip_policy() {
		return ship_policy;
	}
	
	public int getType() {
		return type;
	}
	
	public int getItem_limit() {
		return item_limit;
	}
	
	public String getProvince() {
		return province;
	}
	
	public int getLocaldeliver_flag() {
		return localdeliver_flag;
	}
	
	public int getLockerpick_flag() {
		return lockerpick_flag;
	}
	
	public String getUpdateopr() {
		return updateopr;
	}
	
	public Date getUpdatetime() {
		return updatetime;
	}
	
	public Date getCreatetime() {
		return createtime;
	}
	
	public int getPoint_redeem_flag() {
		return point_redeem_flag;
	}
}
