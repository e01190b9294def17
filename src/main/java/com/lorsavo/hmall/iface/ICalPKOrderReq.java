/*
 * A request to calculate the amounts of an order before payment. It carries location codes,
 * promotion code, post code, points to redeem, delivery choice and the split/pack flag. It has a
 * setter and a getter for each field, so the same object can be filled in, passed along, and read
 * back.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.io.Serializable;

/**
 * It implements Serializable, so the whole object can travel through Java serialization. Fields
 * inherited from HeadReq are included only if HeadReq is itself Serializable.
 */
public class ICalPKOrderReq extends HeadReq implements Serializable  {
	public String country_code; // mandatory for voucher meal
	public String province_code; // mandatory for voucher meal

	/**用户选择城市列表对应id*/
	public String city_code; // mandatory for voucher deal

	/**优惠码*/
	public String promotion_code;

	/**邮编*/
	public String post_code;

	/**使用积分数量*/
	public int point_redeem;
	
	/**
	 *物流方式
	 */
	public int deliver_id;
	/**
	 * 是否拆分订单，1-要拆分，0-打包成一个订单
	 */
	public int package_flag;

	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}

	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setPromotion_code(String promotion_code) {
		this.promotion_code = promotion_code;
	}

	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}

	/**
	 * The default is 0, so a request that never calls this setter redeems no points.
	 */
	public void setPoint_redeem(int point_redeem) {
		this.point_redeem = point_redeem;
	}
	/**
	 * deliver_id stays 0 unless it is set; the matching response field treats a non-zero value as
	 * local delivery chosen.
	 */
	public void setDeliver_id(int deliver_id) {
		this.deliver_id = deliver_id;
	}
	/**
	 * The value must follow the 1/0 meaning in the field's comment. Nothing here checks it, so any
	 * other int is sent unchanged.
	 */
	public void setPackage_flag(int package_flag) {
		this.package_flag = package_flag;
	}
	public String getCountry_code() {
		return country_code;
	}
	public String getProvince_code() {
		return province_code;
	}
	public String getCity_code() {
		return city_code;
	}
	public String getPromotion_code() {
		return promotion_code;
	}
	public String getPost_code() {
		return post_code;
	}
	public int getPoint_redeem() {
		return point_redeem;
	}
	public int getDeliver_id() {
		return deliver_id;
	}
	public int getPackage_flag() {
		return package_flag;
	}
}
