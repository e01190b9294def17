/*
 * Pairs one deal type set record with the list of deal types it holds.
 */
package com.lorsavo.hmall.iface.dealtype;

import com.lorsavo.entity.db.Sys_deal_type;
import com.lorsavo.entity.db.Sys_deal_type_set;

import java.util.List;

public class DealTypeSet {
	public Sys_deal_type_set dealTypeSet;
	
	public List<Sys_deal_type> lDealType;
}
