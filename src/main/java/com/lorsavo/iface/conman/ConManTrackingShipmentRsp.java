/*
 * Response payload carrying one shipment's tracking info, built on ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.entity.TrackingInfo;

public class ConManTrackingShipmentRsp extends ConManHeadRsp {
	
	public TrackingInfo track_info;
	
}
