package com.lorsavo.entity.db;

import java.util.Date;

public class User_coupon_log {

	public	String	log_id;
	public	String	coupon_seq_id;
	public	String	user_signin;
	public	String	coupon_id;
	public	int	trans_code;
	public Date	createtime;
	/**
	 * @return the log_id
	 */
	public String getLog_id() {
		return log_id;
	}

	/**
	 * @param log_id
	 *            the log_id to set
	 */
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	/**
	 * @return the coupon_seq_id
	 */
	public String getCoupon_seq_id() {
		return coupon_seq_id;
	}

	/**
	 * @param coupon_seq_id
	 *            the coupon_seq_id to set
	 */
	public void setCoupon_seq_id(String coupon_seq_id) {
		this.coupon_seq_id = coupon_seq_id;
	}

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
	 * @return the coupon_id
	 */
	public String getCoupon_id() {
		return coupon_id;
	}

	/**
	 * @param coupon_id
	 *            the coupon_id to set
	 */
	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	/**
	 * @return the trans_code
	 */
	public int getTrans_code() {
		return trans_code;
	}

	/**
	 * @param trans_code
	 *            the trans_code to set
	 */
	public void setTrans_code(int trans_code) {
		this.trans_code = trans_code;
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
