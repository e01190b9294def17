/*
 * Response pairing a sParamId string with an integer version number.
 */
package com.lorsavo.iface.webman;

public class WebManPublishParamRsp extends WebManHeadRsp
{
	public String sParamId;
	public int    iVersion;
}
