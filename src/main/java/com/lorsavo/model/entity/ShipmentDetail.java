/*
 * Adds a shipping point, status, final shipping point, tracking_pin, po_number and options text to
 * all the fields of ShippingInfo.
 */
package com.lorsavo.model.entity;

public class ShipmentDetail  extends ShippingInfo {
	public String shipping_point_id;
	public String status;
	public String final_shipping_point;
	public String tracking_pin;
	public String po_number;
	public String options;

}
