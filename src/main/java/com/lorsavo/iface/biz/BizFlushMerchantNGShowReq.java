/*
 * Request with merchant_id, show_id, text content and a list of photo strings.
 */
package com.lorsavo.iface.biz;

import java.util.List;

public class BizFlushMerchantNGShowReq extends BizHeadReq {
	public String merchant_id;
	public String show_id;
	public String content;
	public List<String> lPhoto;
}
