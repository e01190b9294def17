/*
 * Mutable record linking an app_type string to an inventory_id, with a sale_flag and updateopr,
 * updatetime and createtime fields. The fields are public with plain accessors and no checks, so
 * unset ints read 0 and unset strings and dates read null.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Inventory_app_map {
	public String app_type;
	public int inventory_id;                
	/**
	 * No codes are listed for this sale_flag; the field of the same name in Inventory_sale_map
	 * documents 0 as "do not sale globally".
	 */
	public int sale_flag;		    
	public String updateopr;          
	public Date   updatetime;             
	public Date   createtime;
	
	public String getApp_type() {
		return app_type;
	}
	public void setApp_type(String app_type) {
		this.app_type = app_type;
	}
	public int getInventory_id() {
		return inventory_id;
	}
	public void setInventory_id(int inventory_id) {
		this.inventory_id = inventory_id;
	}
	public int getSale_flag() {
		return sale_flag;
	}
	public void setSale_flag(int sale_flag) {
		this.sale_flag = sale_flag;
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
