/*
 * Pairs one Sys_deal_class record with a list of Sys_deal_type records.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sys_deal_class;
import com.lorsavo.entity.db.Sys_deal_type;

import java.util.List;

public class MallDealClass {
	public Sys_deal_class sys_deal_class;
	public List<Sys_deal_type> l_sys_deal_type;
}
