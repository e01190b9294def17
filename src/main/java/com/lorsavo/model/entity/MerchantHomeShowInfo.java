/*
 * Merchant home card data: a photo, a comment string, comment and coupon counts, and a favourite
 * flag.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Photos;

public class MerchantHomeShowInfo {
	public Photos						photos;
	public String						sComment;
	
	public int							iCommentNum;
	public int							iCouponNum;
	
	public boolean						bFavourite;
}
