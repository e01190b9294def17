/*
 * Response that returns the sParamId together with a SysParamInfo object in sysParams.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.SysParamInfo;

public class BizUpdateParamRsp extends BizHeadRsp {
	
	public String sParamId;
	public SysParamInfo sysParams;
}
