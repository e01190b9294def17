/*
 * Request with the shared header fields plus country, province and post codes, a promotion code,
 * points to redeem and a deliver id.
 */
package com.lorsavo.hmall.iface.mevent;

import com.lorsavo.iface.HeadReq;

public class IMEventRewardReq extends HeadReq {
	public String country_code;
	public String province_code;
	public String post_code;
	public String promotion_code;
	public int point_redeem;
	public int deliver_id;
}
