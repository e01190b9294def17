/*
 * Response that carries the log_id of a delete-message request.
 */
package com.lorsavo.hmall.iface;

public class IUserDelMessageRsp {
	public String log_id;
}
