/*
 * Plain holder pairing per-category totals (comment, message, show, coupon download) with new-item
 * counts, an overall new count and per-category check times.
 */
package com.lorsavo.model.entity;

import java.util.Date;

public class AccountCheckInfo {
	public int				iAllNewNum;
	
	public int				iComment;
	public int				iMessage;
	public int				iShow;
	public int				iCouponDownload;
	
	public int				iNewComment;
	public int				iNewMessage;
	public int				iNewShow;
	public int				iNewCouponDownload;
	
	public Date				commentCheckTime;
	public Date				messageCheckTime;
	public Date				showCheckTime;
	public Date				couponCheckTime;
}
