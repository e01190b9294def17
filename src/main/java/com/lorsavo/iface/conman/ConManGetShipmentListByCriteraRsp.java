/*
 * Response with int iStart and iCount, a bMore boolean and a Package_shipment list.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Package_shipment;

import java.util.List;

public class ConManGetShipmentListByCriteraRsp extends ConManHeadRsp {

	public int iStart;
	public int iCount;
	public boolean bMore;
	public List<Package_shipment> l_shipment;
}
