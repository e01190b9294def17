/*
 * Request that identifies the message entry by its log_id string.
 */
package com.lorsavo.iface.biz;

public class BizDelMerchantMessageReq extends BizHeadReq  {
	public String log_id;	
}
