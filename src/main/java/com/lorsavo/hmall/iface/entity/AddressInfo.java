package com.lorsavo.hmall.iface.entity;

/**
 * 用户地址信息实体类
 */
public class AddressInfo
{
	public int	id;
	public String	name;		// 地址名
	public String	line1;		// 地址1
	public String	line2;		// 地址2
	public String	phone;		// 电话
	public String	country;	// 国家
	public String	province;	// 省
	public String	city;		// 市
	public String	postal;		// 邮编

}
