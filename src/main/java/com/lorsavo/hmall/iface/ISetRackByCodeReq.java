/*
 * Request giving a barcode together with rack and location strings.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ISetRackByCodeReq extends HeadReq{
	public String barcode;
	public String rack;
	public String location;	
}
