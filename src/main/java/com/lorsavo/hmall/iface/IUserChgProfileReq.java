/*
 * Profile update request with name, phone, an AddressInfo address and a comment, on top of
 * HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.iface.HeadReq;

public class IUserChgProfileReq extends HeadReq {
	// 用户名
	public String name;
	// 手机号
	public String phone;
	// 地址简介
	public AddressInfo address;
	// 简介
	public String comment;
}
