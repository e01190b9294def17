package com.lorsavo.entity.db;

import java.util.Date;

public class User_point_log {

	public	String	log_id;
	public	String	signin;
	public	String	term_id;
	public	int	trans_code;
	public double	trans_point;
	public double	trans_amount;
	public	String	trans_sign;
	public	String	object_id;
	public	String	updateopr;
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
	 * @return the signin
	 */
	public String getSignin() {
		return signin;
	}

	/**
	 * @param signin
	 *            the signin to set
	 */
	public void setSignin(String signin) {
		this.signin = signin;
	}

	/**
	 * @return the term_id
	 */
	public String getTerm_id() {
		return term_id;
	}

	/**
	 * @param term_id
	 *            the term_id to set
	 */
	public void setTerm_id(String term_id) {
		this.term_id = term_id;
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
	 * @return the trans_point
	 */
	public double getTrans_point() {
		return trans_point;
	}

	/**
	 * @param trans_point
	 *            the trans_point to set
	 */
	public void setTrans_point(double trans_point) {
		this.trans_point = trans_point;
	}

	/**
	 * @return the trans_amount
	 */
	public double getTrans_amount() {
		return trans_amount;
	}

	/**
	 * @param trans_amount
	 *            the trans_amount to set
	 */
	public void setTrans_amount(double trans_amount) {
		this.trans_amount = trans_amount;
	}

	/**
	 * @return the trans_sign
	 */
	public String getTrans_sign() {
		return trans_sign;
	}

	/**
	 * @param trans_sign
	 *            the trans_sign to set
	 */
	public void setTrans_sign(String trans_sign) {
		this.trans_sign = trans_sign;
	}

	/**
	 * @return the object_id
	 */
	public String getObject_id() {
		return object_id;
	}

	/**
	 * @param object_id
	 *            the object_id to set
	 */
	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}

	/**
	 * @return the updateopr
	 */
	public String getUpdateopr() {
		return updateopr;
	}

	/**
	 * @param updateopr
	 *            the updateopr to set
	 */
	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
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
