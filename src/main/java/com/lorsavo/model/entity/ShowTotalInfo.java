/*
 * Holds the visit and share totals as long counters, which start at zero.
 */
package com.lorsavo.model.entity;

public class ShowTotalInfo {
	public long visit_total;
	public long share_total;   
}
