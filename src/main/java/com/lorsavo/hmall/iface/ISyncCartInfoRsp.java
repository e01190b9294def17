/*
 * Response wrapping a single UserCartDetail in field cart_detail.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserCartDetail;

public class ISyncCartInfoRsp {
	public UserCartDetail cart_detail;
}
