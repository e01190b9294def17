/*
 * Response that returns show_id on top of BizHeadRsp.
 */
package com.lorsavo.iface.biz;

public class BizDelMerchantShowRsp extends BizHeadRsp {
	public String show_id;
}
