/*
 * Merchant update request with a Merchant record, a list of Merchant_openhour rows and an
 * sContentMask string.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_openhour;

import java.util.List;

public class BizUpdateMerchantReq extends BizHeadReq {

	public Merchant merchant;
	public List<Merchant_openhour> lOpenHour;
	public String sContentMask;
}
