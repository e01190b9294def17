/*
 * Holds type and subtype codes with their display names and the type's icon.
 */
package com.lorsavo.model.entity;

public class MerchantType {
	public String type;
	public String subtype;
	
	public String type_name;
	public String subtype_name;
	
	public String type_icon; // type's icon
}
