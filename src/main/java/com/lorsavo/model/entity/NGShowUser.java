/*
 * Public fields for a user's name, signin, portrait and int cust_type.
 */
package com.lorsavo.model.entity;

public class NGShowUser {
	public String name;
	public String signin;
	public String portrait;
	public int cust_type;
}
