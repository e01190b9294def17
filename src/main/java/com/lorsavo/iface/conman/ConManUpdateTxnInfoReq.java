/*
 * Request carrying one transaction info object, built on ConManHeadReq.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.TxnInfo;

public class ConManUpdateTxnInfoReq extends ConManHeadReq {
	
	public TxnInfo txnInfo;

}
