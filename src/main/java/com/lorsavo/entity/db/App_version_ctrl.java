/*
 * Mutable record of one app type's version settings: version, show_id, upgrade_flag and
 * upgrade_target, kept as public fields with matching getters and setters. Nothing checks or links
 * the values, so a new instance holds null strings and zero ints until they are set.
 */
package com.lorsavo.entity.db;

public class App_version_ctrl {
	public String app_type;
	public String version;
	public int show_id;
	public int upgrade_flag;
	public String upgrade_target;
	
	/**
	 * Explicit no-argument constructor that assigns nothing, so every field keeps its Java
	 * default.
	 */
	public App_version_ctrl() {
		super();
	}

	public String getApp_type() {
		return app_type;
	}
	public void setApp_type(String app_type) {
		this.app_type = app_type;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public int getShow_id() {
		return show_id;
	}
	public void setShow_id(int show_id) {
		this.show_id = show_id;
	}
	public int getUpgrade_flag() {
		return upgrade_flag;
	}
	public void setUpgrade_flag(int upgrade_flag) {
		this.upgrade_flag = upgrade_flag;
	}
	public String getUpgrade_target() {
		return upgrade_target;
	}
	public void setUpgrade_target(String upgrade_target) {
		this.upgrade_target = upgrade_target;
	}

}
