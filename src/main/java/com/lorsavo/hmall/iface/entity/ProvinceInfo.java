/*
 * A province's code and name, as listed inside a CountryInfo.
 */
package com.lorsavo.hmall.iface.entity;

/**
 * 省份信息实体类
 */
public class ProvinceInfo
{
	public String				code;			// 省份编码
	public String				name;			// 省份名字

	public String getCode()
	{
		return code;
	}

	public String getName()
	{
		return name;
	}
}
