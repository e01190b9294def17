/*
 * Request pairing a merchant subtype string with a double percentage value.
 */
package com.lorsavo.iface.conman;

public class ConManUpdateSubTypeRateReq extends ConManHeadReq {

	public String merchant_subtype;
	public double stlmt_percentage;
	
}
