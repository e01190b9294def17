/*
 * Holds a user's referral record: sign-in, own referral code, status, the referrer, term id and
 * audit fields. All fields are private and have only getters, so this class never writes them. An
 * instance built with the default constructor reads back nulls and zero.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class UserReferInfo {
	private String signin;
	private String refer_code;
	private int status;
	private String referBy;
	private String term_id;
	private String updateopr;
	private Date updatetime;
	private Date createtime;

	public String getSignin() {
		return signin;
	}

	public String getRefer_code() {
		return refer_code;
	}

	public int getStatus() {
		return status;
	}

	public String getReferBy() {
		return referBy;
	}

	public String getTerm_id() {
		return term_id;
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
}
