/*
 * Top-level wrapper that holds only a list of FeatureChannelInfo entries.
 */
package com.lorsavo.model.entity;

import java.util.List;

public class FeatureInfo {
	public List<FeatureChannelInfo>		lFeatureChannel;
}
