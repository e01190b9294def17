/*
 * Shipment request with package_id, parcel, sender_id and external_tool_flag; packdesk starts at
 * -1 rather than 0 unless the caller sets it.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.ShippingInfoParcel;

public class ConManCreateShipmentReq extends ConManHeadReq {
	
	public String package_id;
	public ShippingInfoParcel parcel;
	public int packdesk = -1;
	public int sender_id;
	public boolean external_tool_flag;
}
