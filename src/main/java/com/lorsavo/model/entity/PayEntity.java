/*
 * Gathers one payment's state: the user, the Stripe Charge and Customer with their ids, the
 * failure code and message, an int status, the currency minimum unit and signin, and the sale
 * transaction with its items, the deal and the deal photos.
 */
package com.lorsavo.model.entity;

import com.stripe.model.Charge;
import com.stripe.model.Customer;
import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.entity.db.Sale_txn_info;
import com.lorsavo.entity.db.Sale_txn_item;
import com.lorsavo.entity.db.User;

import java.util.List;

public class PayEntity {

	public User        user;
	public Charge      charge;
	public String      charge_id;
	public String      fail_code;
	public String      fail_message;
	public int         iStatus;
	
	public int iCurrencyMinUnit;
	public String signin;
	public Customer customer;
	public String customer_id;
	
	public Sale_txn_info saleTxnInfo;
	public List<Sale_txn_item> lSaleTxnItem; 
	public Sale_deal_info saleDealInfo;
	public List<SaleDealPhotoInfo> lSaleDealPhotoInfo;
}
