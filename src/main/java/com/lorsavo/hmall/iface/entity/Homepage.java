/*
 * Top of the homepage tree: a list of channels, each holding its items.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

public class Homepage {
	public List<HomepageChannel> lHomepageChannel;
}
