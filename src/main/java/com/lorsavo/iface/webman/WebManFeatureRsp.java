/*
 * Response carrying one FeatureInfo object in featureInfo.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.model.entity.FeatureInfo;

public class WebManFeatureRsp extends WebManHeadRsp
{
	public FeatureInfo featureInfo;
}
