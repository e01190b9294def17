/*
 * One shipping carrier: its id, name and tracking URL.
 */
package com.lorsavo.entity.db;

public class Shipping_company {
	public int id;
	public String name;
	public String tracking_url;

	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getTracking_url() {
		return tracking_url;
	}
}
