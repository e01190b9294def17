/*
 * Contact holder with a name, a contact text and a company.
 */
package com.lorsavo.model.entity;

public class ShippingInfoContact {
	public String name;
	public String contact;
	public String company;
}
