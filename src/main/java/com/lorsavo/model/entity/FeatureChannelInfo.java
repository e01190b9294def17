/*
 * Pairs a Feature_channel record with a list of FeatureItemInfo entries.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Feature_channel;

import java.util.List;

public class FeatureChannelInfo {
	public Feature_channel				featureChannel;
	
	public List<FeatureItemInfo>		lFeatureItem;
}
