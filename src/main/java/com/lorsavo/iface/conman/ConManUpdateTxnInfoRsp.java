/*
 * Response carrying one transaction info object, built on ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.TxnInfo;

public class ConManUpdateTxnInfoRsp extends ConManHeadRsp {
	
	public TxnInfo txnInfo;

}
