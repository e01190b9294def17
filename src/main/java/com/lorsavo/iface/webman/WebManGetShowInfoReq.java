/*
 * Request naming a show by its all_show_id string.
 */
package com.lorsavo.iface.webman;

public class WebManGetShowInfoReq extends WebManHeadReq
{
	public String all_show_id;
}
