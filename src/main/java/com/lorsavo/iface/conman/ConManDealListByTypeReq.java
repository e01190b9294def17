/*
 * Request that carries an int type, a country string and an int zone.
 */
package com.lorsavo.iface.conman;

public class ConManDealListByTypeReq extends ConManHeadReq {
	
	public int type;
	public String country;
	public int zone;
}
