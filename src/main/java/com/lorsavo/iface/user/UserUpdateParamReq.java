/*
 * Request naming one parameter set by the string sParamId.
 */
package com.lorsavo.iface.user;

// 查询参数更新
public class UserUpdateParamReq extends UserHeadReq
{
	public String sParamId;
}
