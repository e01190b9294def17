/*
 * Public-field billing snapshot: name, first address line, zip, country, card last4, brand and
 * funding, plus expiry month and year as ints.
 */
package com.lorsavo.model.entity;

public class BillingInfo {
	public String		name;
	public String		addressLine1;
    public String		addressZip;
	public String		country;
	public String		card_last4;
	public String		card_brand;
	public String		card_funding;
	
	public int			expMonth;
	public int  		expYear;
}
