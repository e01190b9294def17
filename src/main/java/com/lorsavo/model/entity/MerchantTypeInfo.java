/*
 * Holds a merchant_type with its name, its icon and its Sys_merchant_subtype list.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sys_merchant_subtype;

import java.util.List;

public class MerchantTypeInfo {
	public String merchant_type;
	public String name;
	public String merchant_type_icon;
	public List<Sys_merchant_subtype> lSubType;
}
