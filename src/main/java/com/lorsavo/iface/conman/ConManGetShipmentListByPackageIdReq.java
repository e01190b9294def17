/*
 * Request that names a package_id and an int id_type for a shipment lookup.
 */
package com.lorsavo.iface.conman;

public class ConManGetShipmentListByPackageIdReq extends ConManHeadReq {

	public String package_id;
	public int id_type;
}
