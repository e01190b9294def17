/*
 * Response body that wraps a list of DealSortType entries and nothing else.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.DealSortType;

import java.util.List;

public class IDealSortTypeRsp {
	public List<DealSortType> l_sort_type;
}
