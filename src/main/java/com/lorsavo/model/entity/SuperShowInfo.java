/*
 * Assembles a show page from a totals block, a title part, and lists of AllShowResponseInfo and
 * SuperShowItem entries.
 */
package com.lorsavo.model.entity;

import java.util.List;

public class SuperShowInfo {
	public ShowTotalInfo showTotalInfo;  // top 
	public SuperShowTitle superShowTitle;   // begin part 
	public List<AllShowResponseInfo> lAllShowResponseInfo;
	public List<SuperShowItem> lSuperShowItem;
}
