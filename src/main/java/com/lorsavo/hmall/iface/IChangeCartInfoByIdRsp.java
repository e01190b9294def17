/*
 * Response wrapping a single UserCartDetail for the by-id cart change.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserCartDetail;

public class IChangeCartInfoByIdRsp {
	public UserCartDetail cart_detail;
}
