/*
 * Request pairing a country string with a list of feature channels, built on ConManHeadReq.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.FeatureChannel;

import java.util.List;

public class ConManUpdateFeatureConfigReq extends ConManHeadReq {
	
	public String country;
	public List<FeatureChannel> l_channel;
	
}
