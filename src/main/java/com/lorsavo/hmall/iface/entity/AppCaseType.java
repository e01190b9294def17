/*
 * Case type record with an id, name, description and numeric status code; getters cover the first
 * three, and status is read directly as a field.
 */
package com.lorsavo.hmall.iface.entity;

public class AppCaseType {
	/**
	 * 类型id
	 */
	public int id;
	
	/**
	 * 类型名字
	 */
	public String name;
	
	/**
	 * 类型描述
	 */
	public String description;
	
	/**
	 * 0 seller封掉
	 * 1 admin封掉
	 * 2 开启
	 */
	public int status;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
