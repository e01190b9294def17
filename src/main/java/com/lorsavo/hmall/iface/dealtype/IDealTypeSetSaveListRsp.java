/*
 * Batch save response holding a list of deal type sets with their types.
 */
package com.lorsavo.hmall.iface.dealtype;

import java.util.List;

public class IDealTypeSetSaveListRsp {
	public List<DealTypeSet> l_dealTypeSet;
}
