/*
 * Holds the deal classes and deal types that can be offered as filters on a deal list.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Sys_deal_class;
import com.lorsavo.entity.db.Sys_deal_type;

import java.util.List;

public class IDealListFilter {
	public List<Sys_deal_class> l_deal_class;
	public List<Sys_deal_type> l_deal_type;
}
