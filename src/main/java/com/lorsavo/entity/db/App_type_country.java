/*
 * One app type offered in a country: its type code, name and English and Chinese descriptions.
 */
package com.lorsavo.entity.db;

public class App_type_country {
	public String type;
	public String name;
	public String desc;
	public String desc_zh;

	public String getDesc() {
		return desc;
	}
	public String getDesc_zh() {
		return desc_zh;
	}
}
