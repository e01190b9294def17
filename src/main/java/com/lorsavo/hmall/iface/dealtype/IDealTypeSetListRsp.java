/*
 * List response holding deal type sets, each paired with its deal types.
 */
package com.lorsavo.hmall.iface.dealtype;

import java.util.List;

public class IDealTypeSetListRsp {
	public List<DealTypeSet> l_dealTypeSet;
}
