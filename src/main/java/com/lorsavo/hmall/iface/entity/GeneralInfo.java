/*
 * Bundle of general data from the server for the whole app: support contacts, the link list,
 * countries with their provinces and attributes, switchable app types, the gender, shopping
 * preference and third-party sign-in maps, server time and marketing titles. Only some fields have
 * getters; the rest are read as public fields.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.App_type_country;
import com.lorsavo.entity.db.Sys_contact_info;
import com.lorsavo.entity.db.Sys_country_attr;

import java.util.List;
import java.util.Map;

/**
 * 编码基本信息实体类
 */
public class GeneralInfo
{
	public String	feedbackEmail;		// 反馈邮件地址
	public String	feedbackPhone;		// 客服电话
	public String	feedbackPhoneMemo;	// 客服电话说明
	public List<Sys_contact_info>	email;	// 联系邮箱列表
	public List<Sys_contact_info>	url;	// 链接列表(0-条款,1-政策,2-加入我们,3-商务联系,4-FAQ,5-会员说明)
	public List<CountryInfo>	l_country;	// 国家列表
	public List<Sys_country_attr>	l_country_attr;	// 国家属性列表(电话格式/图标/邮编格式)
	public List<App_type_country>	l_apptype;	// 可切换的应用类型
	public Map<String, String>	gender_map;	// 性别代号-名字
	public Map<Integer, String>	shopping_pref_map;	// 购物偏好代号-名字
	/**
	 * Each key names a sign-in provider; a key that is absent gives null from get, not false, so
	 * callers must treat null as off.
	 */
	public Map<String, Boolean>	third_party_signin_flags;	// 第三方登录开关
	public long		time_epoch;			// 服务器时间(秒)
	public String	subscribedesc;		// 订阅说明
	/**
	 * A JSON text rather than a parsed object, so anyone reading it has to parse it first.
	 */
	public String	region_select;		// 地区选择提示(JSON)
	public boolean	referral;			// 注册时是否可填推荐码
	public MarketTitle	regist;			// 注册推广
	public MarketTitle	user_market;	// 用户推广
	public MarketTitle	user_unbox;		// 开箱推广

	public String getFeedbackPhone()
	{
		return feedbackPhone;
	}

	public String getFeedbackPhoneMemo()
	{
		return feedbackPhoneMemo;
	}

	public List<Sys_contact_info> getUrl()
	{
		return url;
	}

	public List<CountryInfo> getL_country()
	{
		return l_country;
	}

	public Map<String, String> getGender_map()
	{
		return gender_map;
	}

	public Map<Integer, String> getShopping_pref_map()
	{
		return shopping_pref_map;
	}

	public Map<String, Boolean> getThird_party_signin_flags()
	{
		return third_party_signin_flags;
	}

	public long getTime_epoch()
	{
		return time_epoch;
	}

	public String getSubscribedesc()
	{
		return subscribedesc;
	}

	public MarketTitle getRegist()
	{
		return regist;
	}

	public MarketTitle getUser_market()
	{
		return user_market;
	}

	public MarketTitle getUser_unbox()
	{
		return user_unbox;
	}
}
