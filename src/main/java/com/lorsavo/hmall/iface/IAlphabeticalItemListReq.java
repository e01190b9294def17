/*
 * A request for items grouped by one type, narrowed to the chosen filter values.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IAlphabeticalItemListReq extends HeadReq {
	/**
	 * "size"代表以尺码划分，
    "color"代表以红蓝绿等划分，
    "material"代表以羽绒等划分
	 */
	public String type; 
	/**
	 * These are values taken from the filter list returned for the same type. The setter stores
	 * the caller's list reference as is.
	 */
	public List<String> filter_values;

	public void setType(String type) {
		this.type = type;
	}

	public void setFilter_values(List<String> filter_values) {
		this.filter_values = filter_values;
	}
}
