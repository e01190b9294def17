/*
 * Holds one row tying a promotion_code to a signin, with a use limit, a use count, a status and
 * audit data. It is a mutable record of public fields and plain get/set pairs.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Promotion_user {
	public String promotion_code;
	public String signin;
	/**
	 * limit_use and used_times are independent ints starting at 0. No code here increments
	 * used_times or stops it from passing limit_use, since the setters accept any pair of values.
	 */
	public int limit_use;
	public int used_times;
	public int status;
	public String updateopr;
	public Date updatetime;
	public Date createtime;
	
	public String getPromotion_code() {
		return promotion_code;
	}
	public void setPromotion_code(String promotion_code) {
		this.promotion_code = promotion_code;
	}
	public String getSignin() {
		return signin;
	}
	public void setSignin(String signin) {
		this.signin = signin;
	}
	public int getLimit_use() {
		return limit_use;
	}
	public void setLimit_use(int limit_use) {
		this.limit_use = limit_use;
	}
	public int getUsed_times() {
		return used_times;
	}
	public void setUsed_times(int used_times) {
		this.used_times = used_times;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getUpdateopr() {
		return updateopr;
	}
	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}
	public Date getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	
	
}
