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
}
