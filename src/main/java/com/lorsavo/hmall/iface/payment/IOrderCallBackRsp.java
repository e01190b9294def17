/*
 * Returns a package id and a memo title from an order callback, through public fields and getters.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.entity.MarketTitle;

public class IOrderCallBackRsp {
    public String package_id;
    public MarketTitle memo;
    
	public String getPackage_id() {
		return package_id;
	}
	public MarketTitle getMemo(){
		return memo;
	}
}
