/*
 * Holds one row linking a group_id to a package_id, with an operator and time stamps, as a mutable
 * record of public fields and plain get/set pairs that do no checking.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Packagesort_result {
	/**
	 * Both ids are strings that start null, and nothing here rejects an empty or null id.
	 */
	public String group_id;
	public String package_id;
	public String updateopr;
	public Date updatetime;
	public Date createtime;
	
	public String getGroup_id() {
		return group_id;
	}
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	public String getPackage_id() {
		return package_id;
	}
	public void setPackage_id(String package_id) {
		this.package_id = package_id;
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
