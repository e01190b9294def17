/*
 * Request that extends HeadReq with one public customer_id string and has no accessors.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserDelCardReq extends HeadReq
{
	public String customer_id;
}
