/*
 * Response carrying a log id, one transaction info object, common response info and an int type
 * code.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.model.entity.CommonRspInfo;
import com.lorsavo.model.entity.TxnInfo;

public class DealRedeemTxnGetInfoRsp extends DealHeadRsp {
	
	public String log_id;
	public TxnInfo txnInfo;
	public CommonRspInfo commonRspInfo;
	public int type; //copy from req

}
