/*
 * Wraps one homepage item record together with its deal summary and Super_show record.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Homepage_item;
import com.lorsavo.entity.db.Super_show;

public class HomepageItem {
	public Homepage_item homepageItem;
	public HomepageItemDeal deal_info;
	public Super_show super_show;
}
