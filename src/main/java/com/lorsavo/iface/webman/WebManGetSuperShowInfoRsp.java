/*
 * Response carrying a single SuperShowInfo object.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.model.entity.SuperShowInfo;

public class WebManGetSuperShowInfoRsp extends WebManHeadRsp
{
	public SuperShowInfo superShowInfo;
}
