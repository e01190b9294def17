/*
 * Request that identifies the show entry by its show_id string.
 */
package com.lorsavo.iface.biz;

public class BizDelMerchantShowReq extends BizHeadReq {
	public String show_id;
}
