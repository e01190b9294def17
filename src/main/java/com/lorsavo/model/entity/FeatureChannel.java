/*
 * Pairs a Homepage_channel record with its list of FeatureItem entries.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Homepage_channel;

import java.util.List;

public class FeatureChannel {
	public Homepage_channel			homepage_channel;
	
	public List<FeatureItem>		l_item;
}
