/*
 * Merchant update response that returns the Merchant record and its Merchant_openhour list, a
 * Photos logo, a MerchantType and a list of Merchant_mark rows.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_mark;
import com.lorsavo.entity.db.Merchant_openhour;
import com.lorsavo.entity.db.Photos;
import com.lorsavo.model.entity.MerchantType;

import java.util.List;

public class BizUpdateMerchantRsp extends BizHeadRsp {
	
	public Merchant merchant;
	public List<Merchant_openhour> lOpenHour;
	public Photos logo;
	public MerchantType type;
	public List<Merchant_mark> lMark;
}
