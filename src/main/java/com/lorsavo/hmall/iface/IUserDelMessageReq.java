/*
 * Delete-message request that names a single log_id, on top of HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserDelMessageReq extends HeadReq{
	public String log_id;

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
}
