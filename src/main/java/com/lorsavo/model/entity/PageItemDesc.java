/*
 * Holds a description text keyed by a page id and an item id.
 */
package com.lorsavo.model.entity;

public class PageItemDesc {
	public String sPageId;
	public String sItemId;
	public String sDesc;
}
