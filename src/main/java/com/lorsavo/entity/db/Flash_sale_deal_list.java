/*
 * Mutable record that pairs a flash_sale_id with a deal_id and stores the current price and
 * regular_price next to old_ values for price, regular price, deal status and price status. Every
 * field is public and also has a getter and setter with no checks, so callers may read or write it
 * either way. Nothing here keeps the current and old values consistent with each other.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Flash_sale_deal_list {
	
	public String flash_sale_id;   
	public String deal_id;   				 
	public String currency_code;	  		
	public int zone_id;                	    
	public double price;                             
	public double regular_price;                            
	/**
	 * The old_ fields are stored next to the current ones, not derived from them; no code here
	 * copies price into old_price, so whoever fills the record must set both.
	 */
	public double old_price;                       
	public double old_regular_price;                   
	public int old_deal_status; 					 // 1:active 2:redempted 3:promoting
	/**
	 * Unlike old_deal_status, old_price_status has no codes listed here, and it holds 0 until set.
	 */
	public int old_price_status;  
	public String updateopr;         
	/**
	 * Dates are kept by reference, so a caller that later changes the Date it passed in also
	 * changes this record.
	 */
	public Date   updatetime;              
	public Date   createtime;

	public String getFlash_sale_id() {
		return flash_sale_id;
	}
	public void setFlash_sale_id(String flash_sale_id) {
		this.flash_sale_id = flash_sale_id;
	}
	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public String getCurrency_code() {
		return currency_code;
	}
	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
	}
	public int getZone_id() {
		return zone_id;
	}
	public void setZone_id(int zone_id) {
		this.zone_id = zone_id;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public double getRegular_price() {
		return regular_price;
	}
	public void setRegular_price(double regular_price) {
		this.regular_price = regular_price;
	}
	public double getOld_price() {
		return old_price;
	}
	public void setOld_price(double old_price) {
		this.old_price = old_price;
	}
	public double getOld_regular_price() {
		return old_regular_price;
	}
	public void setOld_regular_price(double old_regular_price) {
		this.old_regular_price = old_regular_price;
	}
	public int getOld_deal_status() {
		return old_deal_status;
	}
	public void setOld_deal_status(int old_deal_status) {
		this.old_deal_status = old_deal_status;
	}
	public int getOld_price_status() {
		return old_price_status;
	}
	public void setOld_price_status(int old_price_status) {
		this.old_price_status = old_price_status;
	}
	public String getUpdateopr() {
		return updateopr;
	}
	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}
	public Date getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	
	
	
	
	

}
