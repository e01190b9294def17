/*
 * Pairs one Merchant_show record with its list of MerchantShowPhotoInfo entries.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant_show;

import java.util.List;

public class MerchantShowInfo {
	public Merchant_show								merchantShow;
	public List<MerchantShowPhotoInfo>					lMerchantShowPhotoInfo;
}
