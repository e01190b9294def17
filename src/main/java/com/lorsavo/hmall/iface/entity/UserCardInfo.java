package com.lorsavo.hmall.iface.entity;

/**
 * 用户银行卡信息实体类
 */
public class UserCardInfo
{
	public String	brand;		// 银行卡品牌(VISA/Discover/American Express……)
	public String	last4;		// 卡号后4位

}
