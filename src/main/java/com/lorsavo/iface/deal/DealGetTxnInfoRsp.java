/*
 * Response carrying a log id, a redeem hint string and one transaction info object.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.model.entity.TxnInfo;

public class DealGetTxnInfoRsp extends DealHeadRsp {
	
	public String log_id;
	public String redeemhint;
	public TxnInfo txnInfo;

}
