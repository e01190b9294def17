/*
 * Shipment response that returns a UserPackageDetail, a Package_shipment record and an export_flag
 * boolean.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Package_shipment;
import com.lorsavo.model.entity.UserPackageDetail;

public class ConManCreateShipmentRsp extends ConManHeadRsp {
	
	public UserPackageDetail userPackageDetail;
	public Package_shipment packageShipment;
	public boolean export_flag;
}
