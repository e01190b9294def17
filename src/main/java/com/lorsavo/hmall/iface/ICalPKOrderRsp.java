/*
 * A response to an order calculation. It echoes the location, promotion, post code, points,
 * delivery and pack choices, and adds the computed OrderAmount. The fields have getters only.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.voucher.OrderAmount;

public class ICalPKOrderRsp {

	/**国家代码*/
	public String country_code;

	/**省码*/
	public String province_code;

	/**市码*/
	public String city;

	/**优惠码*/
	public String promotion_code;

	/**邮编*/
	public String post_code;

	/**使用积分数量*/
	public int point_redeem;

	/**本地配送Id：非0表示选择了本地配送*/
	public int deliver_id;

	/**打包标志 0-不打包 1-打包*/
	public int package_flag;

	public OrderAmount order_amount;

	public String getCountry_code() {
		return country_code;
	}

	public String getProvince_code() {
		return province_code;
	}
	/**
	 * The city code is returned in a field named city, while the request sends it as city_code, so
	 * code that maps one to the other must bridge the two names.
	 */
	public String getCity() {
		return city;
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
	/**
	 * This holds the computed totals; the other fields only echo the inputs back.
	 */
	public OrderAmount getOrder_amount() {
		return order_amount;
	}
}
