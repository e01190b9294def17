/*
 * Response carrying one Homepage object, as WebManHomepageRsp does.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.model.entity.Homepage;

public class WebManSubpageRsp extends WebManHeadRsp
{
	public Homepage homepage;
}
