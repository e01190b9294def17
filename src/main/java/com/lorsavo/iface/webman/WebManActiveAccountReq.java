/*
 * Web management request carrying one identifier string, sId.
 */
package com.lorsavo.iface.webman;

public class WebManActiveAccountReq extends WebManHeadReq
{
	public String sId;
}
