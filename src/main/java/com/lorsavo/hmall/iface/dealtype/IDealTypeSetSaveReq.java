/*
 * Single save request, extending HeadReq, carrying one deal type set with its types.
 */
package com.lorsavo.hmall.iface.dealtype;

import com.lorsavo.iface.HeadReq;

public class IDealTypeSetSaveReq extends HeadReq{
	public DealTypeSet dealTypeSet;
}
