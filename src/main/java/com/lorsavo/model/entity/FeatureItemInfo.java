/*
 * Pairs one Feature_item record with a Merchant record.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Feature_item;
import com.lorsavo.entity.db.Merchant;

public class FeatureItemInfo {
	public Feature_item				featureItem;
	
	public Merchant					merchant;
}
