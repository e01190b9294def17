/*
 * Joins a Merchant_show_photo record with a Photos record as two public fields.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant_show_photo;
import com.lorsavo.entity.db.Photos;

public class MerchantShowPhotoInfo {
	public Merchant_show_photo			merchantShowPhoto;
	public Photos						photos;
}
