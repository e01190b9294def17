/*
 * Carries one cart checkout: the user, deal entries, currency, pay token, Stripe customer and
 * charge results, status and failure details, created sale transactions, and delivery data.
 * caculateAmount must run after lCartPayDealEntity is filled and before amount, tax_total,
 * point_total or amount_total are read, because it rebuilds all four from the deal entries.
 */
package com.lorsavo.model.entity;

import com.stripe.model.Charge;
import com.stripe.model.Customer;
import com.lorsavo.entity.db.Sale_txn_info;
import com.lorsavo.entity.db.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CartPayEntity {
	public User user;
	public List<CartPayDealEntity> lCartPayDealEntity;
	
	public String currency_code;
	
	public double amount_total;
	public double point_total;
	public double tax_total;
	
	public String pay_token;
	
	//Stripe returned
	public String customer_id;
	public Customer customer;
	public String charge_id;
	public Charge charge;
	
	public int status;
	public String fail_code;
	public String fail_message;
	
	public List<Sale_txn_info> lSaleTxnInfo;
	
	public String user_signin;
	
	public boolean customerpay;
	public boolean remember;
	
	public int inapp;
	
	public double amount;
	
	public List<PayDealInfo> lPayDealInfo;

	
	//Delivery
	public int deliver_type;
	public String shipping_addr;
	public String shipping_phone;
	
	// Sums price, tax (both rounded up to cents) and points over all deals
	public void caculateAmount() {
		// All totals are reset first, so calling the method again recomputes them rather than
		// adding onto earlier results.
		amount = 0;
		
		tax_total = 0;
		amount_total = 0;
		point_total = 0;
		
		// A null lCartPayDealEntity throws NullPointerException; an empty list leaves every total
		// at zero.
		for ( int i = 0; i < lCartPayDealEntity.size(); i++ ) {
			CartPayDealEntity dealEntity = lCartPayDealEntity.get( i );			
			double caculateAmount = BigDecimal.valueOf( dealEntity.saleDealInfo.price ).multiply( BigDecimal.valueOf( dealEntity.quantity ) ).setScale( 2, RoundingMode.CEILING ).doubleValue();
			// Points are multiplied in plain double arithmetic with no rounding step.
			double pointTotal = dealEntity.saleDealInfo.point * dealEntity.quantity;
			
			// Tax is taken on the already rounded line amount: price 3.335 times quantity 3 is
			// 10.005, which rounds up to 10.01; tax_rate 0.13 times 10.01 is 1.3013, which rounds
			// up to 1.31.
			double taxFee = BigDecimal.valueOf( dealEntity.saleDealInfo.tax_rate ).multiply( BigDecimal.valueOf( caculateAmount ) ).setScale( 2, RoundingMode.CEILING ).doubleValue();
			
			tax_total += taxFee;			
			amount += caculateAmount;
			point_total += pointTotal;
		}				
		
		// Total is the rounded subtotal plus the rounded tax, for example 10.01 plus 1.31 gives
		// 11.32.
		amount_total = amount + tax_total;
	}
}
