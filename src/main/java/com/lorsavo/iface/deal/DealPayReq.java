package com.lorsavo.iface.deal;

import com.lorsavo.entity.db.Sale_txn_item;

import java.util.List;

public class DealPayReq extends DealHeadReq {
	
	public String deal_id;
	public int quantity;
	public double amount;
	public double tax;
	public double total;
	public String memo;// input only
	
	public List<Sale_txn_item> lSaleTxnItem;// output only after pay
	
	// used only when pay with new credit card token
	public String pay_token;// stripe token
	public boolean customerpay;// default: false
	public boolean remember;// default: false
	public String user_signin;// will create new user if not provided
	
	// must provide signed in token if paying with existing credit
	// card for a SIGNED IN user
	
	public int deliver_type;// 0: local pick up; 1: ship to address
	public String shipping_addr;
	public String shipping_phone;
	
	public int inapp;// 0: false, 1: true
	
}
