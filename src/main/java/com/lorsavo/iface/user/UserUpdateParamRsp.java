/*
 * Response pairing a sParamId string with a SysParamInfo object.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.SysParamInfo;

public class UserUpdateParamRsp extends UserHeadRsp
{
	public String sParamId;
	public SysParamInfo sysParams;
}
