/*
 * Merchant detail response that mixes two styles. merchant and logo are private with getter and
 * setter pairs, while the open hours, marks and type are public fields read and written directly.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_mark;
import com.lorsavo.entity.db.Merchant_openhour;
import com.lorsavo.entity.db.Photos;
import com.lorsavo.model.entity.MerchantType;

import java.util.List;

public class WebManGetMerchantInfoRsp extends WebManHeadRsp
{
	private Merchant merchant;

	public Merchant getMerchant() {
		return merchant;
	}

	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}
	
	/**
	 * Logo is a separate Photos entity, not part of the Merchant object, and is null until setLogo
	 * runs.
	 */
	private Photos logo;

	public Photos getLogo() {
		return logo;
	}

	public void setLogo(Photos logo) {
		this.logo = logo;
	}

	/**
	 * These public fields default to null and are assigned directly rather than through accessors.
	 */
	public List<Merchant_openhour> lOpenHour;
  public List<Merchant_mark> lMark;
  public MerchantType type;
}
