/*
 * Response combining one Merchant record, a MerchantType, a Photos logo, and lists of
 * Merchant_openhour and Merchant_mark entries. All five fields are public and are set directly,
 * with no constructor.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_mark;
import com.lorsavo.entity.db.Merchant_openhour;
import com.lorsavo.entity.db.Photos;
import com.lorsavo.model.entity.MerchantType;

import java.util.List;

public class BizGetMerchantInfoRsp extends BizHeadRsp {
	public Merchant merchant;
	public MerchantType type;
	public Photos logo;
	public List<Merchant_openhour> lOpenHour;
	public List<Merchant_mark> lMark;
}
