/*
 * Holds a country name hint with its list of shipping companies.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Shipping_company;

import java.util.List;

public class CountryCarriers {
	/**
	 * 收货地址所在的国家名称
	 */
	public String hint;
	
	public List<Shipping_company> l_company;
}
