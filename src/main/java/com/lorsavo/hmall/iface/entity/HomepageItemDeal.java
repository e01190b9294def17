/*
 * Deal summary for a homepage item: id, name, cover photo, prices as doubles, quantity, currency
 * code and sign, and a new flag.
 */
package com.lorsavo.hmall.iface.entity;

public class HomepageItemDeal {
	public String id;
	public String name;
	/**
	 * deal封面图
	 */
	public String photo;
	
	public double price;
	public double regular_price;
	public double point;
	public int quantity;
	public String currency_code;
	public String currency_sign;
	public boolean new_flag;
	/**
	 * 反馈刊出的deal封面图
	 */
	public String presale_photo_id;
}
