/*
 * Shipment group list response with int iStart and iCount, a bMore boolean and a
 * Package_shipment_group list.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Package_shipment_group;

import java.util.List;

public class ConManGetShipmentGroupListRsp extends ConManHeadRsp {

	public int iStart;
	public int iCount;
	public boolean bMore;
	public List<Package_shipment_group> l_shipmentGroup;
}
