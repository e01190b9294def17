/*
 * One homepage channel record paired with its list of homepage items.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Homepage_channel;

import java.util.List;

public class HomepageChannel {
	public Homepage_channel homepageChannel;
	public List<HomepageItem> lHomepageItem;
}
