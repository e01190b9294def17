/*
 * Response with the same barcode, rack and location fields as the request.
 */
package com.lorsavo.hmall.iface;

public class ISetRackByCodeRsp {
	public String barcode;
	public String rack;
	public String location;
}
