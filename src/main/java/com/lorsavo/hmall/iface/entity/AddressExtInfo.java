package com.lorsavo.hmall.iface.entity;

public class AddressExtInfo {
	/**
	 * 邮编
	 */
	public String buzz_code;
	/**
	 * 地区类型  buzz homg:住宅 biz:办公
	 */
	public int type;
	/**
	 * 备注
	 */
	public String memo;
}
