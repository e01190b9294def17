/*
 * Holds a deal id together with the name of its photo.
 */
package com.lorsavo.model.entity;

public class SuperShowDeal {

	public String photo;   // photo name 
	public String id;
}
