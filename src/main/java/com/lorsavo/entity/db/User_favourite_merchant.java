package com.lorsavo.entity.db;

import java.util.Date;

public class User_favourite_merchant {

	public	String	user_signin;
	public	String	merchant_id;
	public	int	collect_type;
	public Date	createtime;
	/**
	 * @return the user_signin
	 */
	public String getUser_signin() {
		return user_signin;
	}

	/**
	 * @param user_signin
	 *            the user_signin to set
	 */
	public void setUser_signin(String user_signin) {
		this.user_signin = user_signin;
	}

	/**
	 * @return the merchant_id
	 */
	public String getMerchant_id() {
		return merchant_id;
	}

	/**
	 * @param merchant_id
	 *            the merchant_id to set
	 */
	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}

	/**
	 * @return the collect_type
	 */
	public int getCollect_type() {
		return collect_type;
	}

	/**
	 * @param collect_type
	 *            the collect_type to set
	 */
	public void setCollect_type(int collect_type) {
		this.collect_type = collect_type;
	}

	/**
	 * @return the createtime
	 */
	public Date getCreatetime() {
		return createtime;
	}

	/**
	 * @param createtime
	 *            the createtime to set
	 */
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

}
