/*
 * Request naming a super show by its super_show_id string.
 */
package com.lorsavo.iface.webman;

public class WebManGetSuperShowInfoReq extends WebManHeadReq
{
	public String super_show_id;
}
