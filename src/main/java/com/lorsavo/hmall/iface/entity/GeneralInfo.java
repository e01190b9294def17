package com.lorsavo.hmall.iface.entity;

/**
 * 编码基本信息实体类(暂只有反馈邮件数据)
 */
public class GeneralInfo
{
	public String	feedbackEmail;		// 反馈邮件地址

}
