/*
 * Request with four public strings: id, country, ver and inapp.
 */
package com.lorsavo.iface.webman;

public class WebManSuperShowInfoReq extends WebManHeadReq
{
	public String id;
	public String country;
	public String ver;
	public String inapp;
}
