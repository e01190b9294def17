/*
 * Mutable record of per-inventory sale settings for one country_code and zone_id. It holds a tax
 * code, a shipping policy, and availability flags for pickup, locker pickup and local delivery,
 * the last two each with their own ship policy, plus the shipping company, a hint and audit
 * fields. All fields are public, and the matching getters and setters neither check the documented
 * flag codes nor relate each flag to its policy.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Inventory_sale_map {
	public int inventory_id;                  
	public String country_code;	    
	public int zone_id;	    
	public String tax_code;	
	/**
	 * Nothing here limits ship_policy to 1 or 2, and a new instance holds 0, which is neither
	 * listed code.
	 */
	public int ship_policy;			 // 1:ship separately	2:ship together
	/**
	 * A new instance sets pickup_flag, lockerpick_flag and localdeliver_flag to 0, which the
	 * comments define as not available, so each delivery option stays off until it is set to 1.
	 */
	public int pickup_flag;             // 1: available for pickup  0: not available for pickup 
	/**
	 * The default of 0 matches the "do not sale globally" code, so a record built without
	 * setSale_flag reads as not for sale.
	 */
	public int sale_flag;   //available for sale   0:do not sale globally
	public int lockerpick_flag; // 1: available for lockerpick 0: not available for lockerpick
	/**
	 * No codes are listed for the lockerpick and localdeliver ship policies; they are independent
	 * ints, and setting a policy leaves its flag unchanged.
	 */
	public int lockerpick_ship_policy;
	public int localdeliver_flag; // 1: available for localdeliver 0: not available for localdeliver
	public int localdeliver_ship_policy;
	public String shipping_company;	  			
	public String shipping_hint;	  			    
	public String updateopr;          
	public Date   updatetime;             
	public Date   createtime;
	
	public int getInventory_id() {
		return inventory_id;
	}
	public void setInventory_id(int inventory_id) {
		this.inventory_id = inventory_id;
	}
	public String getCountry_code() {
		return country_code;
	}
	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}
	public int getZone_id() {
		return zone_id;
	}
	public void setZone_id(int zone_id) {
		this.zone_id = zone_id;
	}
	public String getTax_code() {
		return tax_code;
	}
	public void setTax_code(String tax_code) {
		this.tax_code = tax_code;
	}
	public int getShip_policy() {
		return ship_policy;
	}
	public void setShip_policy(int ship_policy) {
		this.ship_policy = ship_policy;
	}
	public int getPickup_flag() {
		return pickup_flag;
	}
	public void setPickup_flag(int pickup_flag) {
		this.pickup_flag = pickup_flag;
	}
	public int getSale_flag() {
		return sale_flag;
	}
	public void setSale_flag(int sale_flag) {
		this.sale_flag = sale_flag;
	}
	public int getLockerpick_flag() {
		return lockerpick_flag;
	}
	public void setLockerpick_flag(int lockerpick_flag) {
		this.lockerpick_flag = lockerpick_flag;
	}
	public int getLockerpick_ship_policy() {
		return lockerpick_ship_policy;
	}
	public void setLockerpick_ship_policy(int lockerpick_ship_policy) {
		this.lockerpick_ship_policy = lockerpick_ship_policy;
	}
	public int getLocaldeliver_flag() {
		return localdeliver_flag;
	}
	public void setLocaldeliver_flag(int localdeliver_flag) {
		this.localdeliver_flag = localdeliver_flag;
	}
	public int getLocaldeliver_ship_policy() {
		return localdeliver_ship_policy;
	}
	public void setLocaldeliver_ship_policy(int localdeliver_ship_policy) {
		this.localdeliver_ship_policy = localdeliver_ship_policy;
	}
	public String getShipping_company() {
		return shipping_company;
	}
	public void setShipping_company(String shipping_company) {
		this.shipping_company = shipping_company;
	}
	public String getShipping_hint() {
		return shipping_hint;
	}
	public void setShipping_hint(String shipping_hint) {
		this.shipping_hint = shipping_hint;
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
