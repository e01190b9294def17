/*
 * Request naming one cart entry by its log_id string.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ISyncCartInfoReq extends HeadReq {
	public String log_id;
}
