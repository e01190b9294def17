/*
 * A response carrying the list of filters for the requested grouping type.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.alphabetical.AlphabeticalItemFilter;

import java.util.List;

public class IAlphabeticalItemFilterRsp {
	public List<AlphabeticalItemFilter> filters;
}
