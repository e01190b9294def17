/*
 * Public-field holder for a merchant being added: name, subtype, address, double coordinates,
 * phone, logo, comment, opening hours and a string list lShow.
 */
package com.lorsavo.model.entity;

import java.util.List;

public class AddMerchantInfo {
	public String					name;
	public String					subtype;
	public String					address;
	public double					latitude;
	public double					longitude;
	public String					phone;
	public String					logo;
	public String					comment;
	
	public List<AddMerchantOpenHour>	lOpenHour;
	
	public List<String>				lShow;	
}
