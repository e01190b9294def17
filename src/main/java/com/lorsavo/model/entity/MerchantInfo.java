/*
 * Merchant detail bundle with public fields: the Merchant record, its logo Photos, a list of
 * Merchant_mark records and a list of Merchant_openhour records.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_mark;
import com.lorsavo.entity.db.Merchant_openhour;
import com.lorsavo.entity.db.Photos;

import java.util.List;

public class MerchantInfo {
	public Merchant						merchant;
	public Photos						logo;
	public List<Merchant_mark>			lMark;
	public List<Merchant_openhour>		lOpenHour;
}
