/*
 * Small user view: an int cust_type and the signin, name and portrait strings.
 */
package com.lorsavo.model.entity;

public class DealUserInfo {
	public int			cust_type;
	public String		signin;
	public String		name;
	public String		portrait;
}
