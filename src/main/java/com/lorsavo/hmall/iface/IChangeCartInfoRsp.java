/*
 * Response wrapping a single UserCartDetail for the cart change request.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserCartDetail;

public class IChangeCartInfoRsp {
	public UserCartDetail cart_detail;
}
