/*
 * A response carrying the items that match the requested type and filter values.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.alphabetical.AlphabeticalItem;

import java.util.List;

public class IAlphabeticalItemListRsp {
	public List<AlphabeticalItem> alphabetical_items;
}
