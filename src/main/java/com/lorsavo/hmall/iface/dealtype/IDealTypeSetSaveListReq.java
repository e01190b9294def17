/*
 * Batch save request, extending HeadReq, with deal type sets and their types.
 */
package com.lorsavo.hmall.iface.dealtype;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IDealTypeSetSaveListReq extends HeadReq{
	public List<DealTypeSet> l_dealTypeSet;
}
