/*
 * Response that returns a list of FeatureChannel entries in l_channel.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.FeatureChannel;

import java.util.List;

public class ConManGetFeatureConfigRsp extends ConManHeadRsp {

	public List<FeatureChannel> l_channel;
}
