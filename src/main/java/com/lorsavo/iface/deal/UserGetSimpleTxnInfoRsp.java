/*
 * Response carrying a log id string and one simple transaction info object.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.iface.user.UserHeadRsp;
import com.lorsavo.model.entity.TxnInfoSimple;

public class UserGetSimpleTxnInfoRsp extends UserHeadRsp {

	public String log_id;
	public TxnInfoSimple tTxnInfo;
	
}
