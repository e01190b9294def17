/*
 * Response that returns merchant_id with two separate lists: Merchant_indicator entries and
 * Merchant_mark entries.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant_indicator;
import com.lorsavo.entity.db.Merchant_mark;

import java.util.List;

public class BizGetIndicatorListRsp extends BizHeadRsp {
	public String merchant_id;
	public List<Merchant_indicator> lIndicator;
	public List<Merchant_mark> lMark;
}
