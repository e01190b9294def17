/*
 * Response carrying a list of package shipment records, built on ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Package_shipment;

import java.util.List;

public class ConManTransmitShipmentsRsp extends ConManHeadRsp {
	
	public List<Package_shipment> l_shipment;

}
