/*
 * Update-apns response that returns only an sTermId string.
 */
package com.lorsavo.iface.biz;

public class BizUpdateApnsRsp extends BizHeadRsp {
	
	public String sTermId;
}
