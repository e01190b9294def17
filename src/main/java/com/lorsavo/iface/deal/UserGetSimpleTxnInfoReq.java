/*
 * Request carrying one log id string, built on UserHeadReq.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.iface.user.UserHeadReq;

public class UserGetSimpleTxnInfoReq extends UserHeadReq {

	public String log_id;
	
}
