/*
 * Wraps one Sale_txn_info with its photos, merchant, items and BillingInfo, plus an int status,
 * sChargeInfo text and a show_date, all kept in private fields behind getter and setter pairs.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Photos;
import com.lorsavo.entity.db.Sale_txn_info;
import com.lorsavo.entity.db.Sale_txn_item;

import java.util.Date;
import java.util.List;

public class TxnInfo {
	private Sale_txn_info saleTxnInfo;
	private List<Photos>  lPhotos;
	private Merchant      merchant;
	private int           status;
	private String        sChargeInfo;
	private Date          show_date;
	private List<Sale_txn_item> lSaleTxnItem;
	private BillingInfo   billingInfo;
	
    public Sale_txn_info getSaleTxnInfo() {
		return saleTxnInfo;
	}
	public void setSaleTxnInfo(Sale_txn_info saleTxnInfo) {
		this.saleTxnInfo = saleTxnInfo;
	}
	public List<Photos> getlPhotos() {
		return lPhotos;
	}
	/**
	 * Stores the list reference as given, so later changes to the caller's list show through
	 * getlPhotos, and a null argument is kept as null.
	 */
	public void setlPhotos(List<Photos> lPhotos) {
		this.lPhotos = lPhotos;
	}
	public Merchant getMerchant() {
		return merchant;
	}
	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Date getShow_date() {
		return show_date;
	}
	/**
	 * The Date is mutable and kept by reference, so changing the instance returned by getShow_date
	 * also changes this object.
	 */
	public void setShow_date(Date show_date) {
		this.show_date = show_date;
	}
	public String getsChargeInfo() {
		return sChargeInfo;
	}
	public void setsChargeInfo(String sChargeInfo) {
		this.sChargeInfo = sChargeInfo;
	}
	public List<Sale_txn_item> getlSaleTxnItem() {
		return lSaleTxnItem;
	}
	/**
	 * Works like setlPhotos: the list is neither copied nor checked for null.
	 */
	public void setlSaleTxnItem(List<Sale_txn_item> lSaleTxnItem) {
		this.lSaleTxnItem = lSaleTxnItem;
	}
	public BillingInfo getBillingInfo() {
		return billingInfo;
	}
	public void setBillingInfo(BillingInfo billingInfo) {
		this.billingInfo = billingInfo;
	}  
    
}
