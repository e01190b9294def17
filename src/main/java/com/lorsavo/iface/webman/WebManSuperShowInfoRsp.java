/*
 * Response carrying a single SuperShowInfo object.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.model.entity.SuperShowInfo;

public class WebManSuperShowInfoRsp extends WebManHeadRsp
{
	public SuperShowInfo superShowInfo;
}
