/*
 * Names one option of a gift deal, with an id, a display name and the items it offers.
 */
package com.lorsavo.hmall.iface.mevent;

import java.util.List;

public class IMEventRewardGiftOption {

	public String id;
	public String name;
	public List<IMEventRewardGiftOptionItem> items;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}	
	public List<IMEventRewardGiftOptionItem> getItems() {
		return items;
	}
}
