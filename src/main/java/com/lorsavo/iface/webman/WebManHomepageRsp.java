/*
 * Response carrying a FeatureInfo object together with a Homepage object.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.model.entity.FeatureInfo;
import com.lorsavo.model.entity.Homepage;

public class WebManHomepageRsp extends WebManHeadRsp
{
	public FeatureInfo featureInfo;
	
	public Homepage homepage;
}
