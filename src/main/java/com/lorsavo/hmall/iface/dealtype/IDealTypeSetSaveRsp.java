/*
 * Single save response carrying one deal type set with its types.
 */
package com.lorsavo.hmall.iface.dealtype;

public class IDealTypeSetSaveRsp {
	public DealTypeSet dealTypeSet;
}
