/*
 * Request that names one parameter by its sParamId string.
 */
package com.lorsavo.iface.biz;

public class BizUpdateParamReq extends BizHeadReq {
	
	public String sParamId;
}
