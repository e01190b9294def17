/*
 * Summary of one merchant for listings: its Merchant record, MerchantType, logo photo, counts of
 * fans, coupons, comments, deals and shows, distance, mark list and a favourite flag. Every field
 * except lMark is public and also has accessors, so callers may use either route; lMark is
 * reachable only through getlMark and setlMark. Accessors assign and return references directly,
 * with no copies or checks.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_mark;
import com.lorsavo.entity.db.Photos;

import java.util.List;

public class MerchantBasicInfo {
	public Merchant						merchant;
	public MerchantType					merchantType;
	public Photos						logo;
	public int							iFans;
	public int							iCoupons;
	public int							iComments;
	public int							iDeals;
	public int							iShows;
	/**
	 * Defaults to 0.0 when never set, the same value as a real zero distance.
	 */
	public double						dDistance;
	/**
	 * The only private field, so code that reads fields directly cannot see it.
	 */
	private List<Merchant_mark>			lMark;
	
	public boolean						bFavourite;
	
	public Merchant getMerchant() {
		return merchant;
	}
	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}
	public MerchantType getMerchantType() {
		return merchantType;
	}
	public void setMerchantType(MerchantType merchantType) {
		this.merchantType = merchantType;
	}
	public Photos getLogo() {
		return logo;
	}
	public void setLogo(Photos logo) {
		this.logo = logo;
	}
	public int getiFans() {
		return iFans;
	}
	public void setiFans(int iFans) {
		this.iFans = iFans;
	}
	public int getiCoupons() {
		return iCoupons;
	}
	public void setiCoupons(int iCoupons) {
		this.iCoupons = iCoupons;
	}
	public int getiComments() {
		return iComments;
	}
	public void setiComments(int iComments) {
		this.iComments = iComments;
	}
	public int getiShows() {
		return iShows;
	}
	public void setiShows(int iShows) {
		this.iShows = iShows;
	}
	public double getdDistance() {
		return dDistance;
	}
	public void setdDistance(double dDistance) {
		this.dDistance = dDistance;
	}
	public List<Merchant_mark> getlMark() {
		return lMark;
	}
	public void setlMark(List<Merchant_mark> lMark) {
		this.lMark = lMark;
	}

	/**
	 * With the is prefix, JavaBeans naming reads this as a boolean property named bFavourite.
	 */
	public boolean isbFavourite() {
		return bFavourite;
	}
	public void setbFavourite(boolean bFavourite) {
		this.bFavourite = bFavourite;
	}
	/**
	 * Deal count accessors sit last, apart from the other counters, but behave the same way.
	 */
	public int getiDeals() {
		return iDeals;
	}
	public void setiDeals(int iDeals) {
		this.iDeals = iDeals;
	}
}
