/*
 * Holds an int id with two doubles, min_amount and ship_fee. Nothing here compares any amount
 * against min_amount or applies the fee.
 */
package com.lorsavo.entity.db;

public class Ship_policy {
	public int id;
	public double min_amount;
	public double ship_fee;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getMin_amount() {
		return min_amount;
	}

	public void setMin_amount(double min_amount) {
		this.min_amount = min_amount;
	}

	public double getShip_fee() {
		return ship_fee;
	}

	public void setShip_fee(double ship_fee) {
		this.ship_fee = ship_fee;
	}
}
