/*
 * Artifact request with shipment, group and package id strings and an int artifact_type.
 */
package com.lorsavo.iface.conman;

public class ConManGetShipmentArtifactReq extends ConManHeadReq {

	public String shipment_id;
	public String group_id;
	public String package_id;
	public int artifact_type;
}
