/*
 * One country as the server lists it: its code, name and provinces, and pickup_flag, which is 1
 * when pickup is allowed.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

/**
 * 国家编码信息实体类
 */
public class CountryInfo
{
	public String						code;			// 国家编码
	public String						name;			// 国家名字
	public List<ProvinceInfo>	l_province;		// 省份信息列表
	public int						pickup_flag;	// 是否可自取(1-可以)

	public String getCode()
	{
		return code;
	}

	public int getPickup_flag()
	{
		return pickup_flag;
	}
}
