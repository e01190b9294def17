/*
 * Response body that holds one full DealInfo record and nothing else.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.DealInfo;

public class IDealInfoRsp {
	public DealInfo deal_info;
}
