/*
 * Gathers the data for one deal: its Sale_deal_info record, photos, reviews, fan count, a double
 * mark, merchant, distance, currency info, type mappings, options, product mappings, price rows
 * and an expiry string. All fields are private and reachable only through getter and setter pairs
 * that return and assign the stored references directly. A caller that modifies a returned list
 * therefore modifies this deal. No method validates or derives anything, so which lists are null
 * or empty depends wholly on the code that fills the object.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Deal_type_map;
import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Mng_currency_info;
import com.lorsavo.entity.db.Photos;
import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.entity.db.Sale_deal_price;

import java.util.List;

public class DealInfo {
	private Sale_deal_info				saleDealInfo;
	private List<Photos>				lPhotos;
	private List<DealReviewInfo>		lDealReviewInfo;
	/**
	 * Unset primitive fields default to 0 or 0.0, which looks the same as a real zero count or
	 * mark.
	 */
	private int							iFans;
	private double						dMark;
	private Merchant					merchant;
	/**
	 * Plain double with no unit fixed by this class; 0.0 when never set.
	 */
	private double						dDistance;
	private Mng_currency_info			mngCurrencyInfo;
	
	private List<Deal_type_map>			lDealTypeMap;
	
	//NG Option
	private List<SaleDealOption>		lSaleDealOption;
	
	//NG Option Product
	private List<ProductMap>			lProductMap;
	
	//NG Price
	private List<Sale_deal_price>		lSaleDealPrice;
	
	//Expiry day
	private String						expiry;
	
	/**
	 * Returns the core deal record as stored; the other fields are not checked against it.
	 */
	public Sale_deal_info getSaleDealInfo() {
		return saleDealInfo;
	}
	public void setSaleDealInfo(Sale_deal_info saleDealInfo) {
		this.saleDealInfo = saleDealInfo;
	}
	public List<Photos> getlPhotos() {
		return lPhotos;
	}
	public void setlPhotos(List<Photos> lPhotos) {
		this.lPhotos = lPhotos;
	}
	public List<DealReviewInfo> getlDealReviewInfo() {
		return lDealReviewInfo;
	}
	public void setlDealReviewInfo(List<DealReviewInfo> lDealReviewInfo) {
		this.lDealReviewInfo = lDealReviewInfo;
	}
	public int getiFans() {
		return iFans;
	}
	public void setiFans(int iFans) {
		this.iFans = iFans;
	}
	public double getdMark() {
		return dMark;
	}
	public void setdMark(double dMark) {
		this.dMark = dMark;
	}
	public Merchant getMerchant() {
		return merchant;
	}
	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}
	public double getdDistance() {
		return dDistance;
	}
	public void setdDistance(double dDistance) {
		this.dDistance = dDistance;
	}
	public Mng_currency_info getMngCurrencyInfo() {
		return mngCurrencyInfo;
	}
	public void setMngCurrencyInfo(Mng_currency_info mngCurrencyInfo) {
		this.mngCurrencyInfo = mngCurrencyInfo;
	}
	/**
	 * @return the lDealTypeMap
	 */
	public List<Deal_type_map> getlDealTypeMap() {
		// Returns the live list, so changes made through it show up in this object.
		return lDealTypeMap;
	}
	/**
	 * @param lDealTypeMap the lDealTypeMap to set
	 */
	public void setlDealTypeMap(List<Deal_type_map> lDealTypeMap) {
		this.lDealTypeMap = lDealTypeMap;
	}
	/**
	 * @return the lSaleDealOption
	 */
	public List<SaleDealOption> getlSaleDealOption() {
		// Returns the stored option list itself, not a copy.
		return lSaleDealOption;
	}
	/**
	 * @param lSaleDealOption the lSaleDealOption to set
	 */
	public void setlSaleDealOption(List<SaleDealOption> lSaleDealOption) {
		this.lSaleDealOption = lSaleDealOption;
	}
	/**
	 * @return the lProductMap
	 */
	public List<ProductMap> getlProductMap() {
		// Returns the stored product mapping list itself; sorting or filtering it changes this
		// deal.
		return lProductMap;
	}
	/**
	 * @param lProductMap the lProductMap to set
	 */
	public void setlProductMap(List<ProductMap> lProductMap) {
		this.lProductMap = lProductMap;
	}
	/**
	 * @return the lSaleDealPrice
	 */
	public List<Sale_deal_price> getlSaleDealPrice() {
		// Returns the live list of Sale_deal_price rows, with no sorting or selection done here.
		return lSaleDealPrice;
	}
	/**
	 * @param lSaleDealPrice the lSaleDealPrice to set
	 */
	public void setlSaleDealPrice(List<Sale_deal_price> lSaleDealPrice) {
		this.lSaleDealPrice = lSaleDealPrice;
	}
	/**
	 * Returns the raw expiry string as set; this class does no date parsing or formatting.
	 */
	public String getExpiry() {
		return expiry;
	}
	public void setExpiry(String expiry) {
		this.expiry = expiry;
	}	
}
