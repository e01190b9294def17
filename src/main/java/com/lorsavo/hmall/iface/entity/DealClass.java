/*
 * Top-level deal class with display strings, its deal types and a classType code; only name and
 * photo have getters.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

/**
 * 商品大分类信息
 *
 */
public class DealClass {
	public int id;
	public String name;
	public String banner;
	public String mpage;
	public String photo;
	public List<DealType> l_type;
	/**
	 * 分类类型(Class_Type: 0-普通 1-新品 2-补货 10-字母排序)
	 */
	public int classType;

	public String getName() {
		return name;
	}
	public String getPhoto() {
		return photo;
	}
}
