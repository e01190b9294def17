/*
 * Named option group holding a list of DealGroup items, with getters for name and items.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

public class DealOptionGroup {
	public String id;
	public String name;
	public String memo;	
	public List<DealGroup> l_item;	

	public String getName() {
		return name;
	}
	public List<DealGroup> getL_item() {
		return l_item;
	}
}
