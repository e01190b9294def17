/*
 * Request carrying one sParamId string and nothing else.
 */
package com.lorsavo.iface.webman;

public class WebManPublishParamReq extends WebManHeadReq
{
	public String sParamId;
}
