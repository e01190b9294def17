/*
 * Mutable record of one shipment for a receipt: its own int id, a ship_date, and carrier,
 * tracking_num and ship_inv strings. The fields are public, with getters and setters that check
 * nothing.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mp_payment_shipment {
	public int mp_payment_shipment_id;
	
	public String receipt_id;
	/**
	 * ship_date is kept by reference and stays null until set; nothing here keeps receipt_id
	 * unique, so several shipment records can carry the same receipt.
	 */
	public Date ship_date;
	public String carrier;
	public String tracking_num;
	public String ship_inv; 
	
	public int getMp_payment_shipment_id() {
		return mp_payment_shipment_id;
	}
	public void setMp_payment_shipment_id(int mp_payment_shipment_id) {
		this.mp_payment_shipment_id = mp_payment_shipment_id;
	}
	public String getReceipt_id() {
		return receipt_id;
	}
	public void setReceipt_id(String receipt_id) {
		this.receipt_id = receipt_id;
	}
	public Date getShip_date() {
		return ship_date;
	}
	public void setShip_date(Date ship_date) {
		this.ship_date = ship_date;
	}
	public String getCarrier() {
		return carrier;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	public String getTracking_num() {
		return tracking_num;
	}
	public void setTracking_num(String tracking_num) {
		this.tracking_num = tracking_num;
	}
	public String getShip_inv() {
		return ship_inv;
	}
	public void setShip_inv(String ship_inv) {
		this.ship_inv = ship_inv;
	}

}
