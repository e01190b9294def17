/*
 * Delete response that extends UserHeadRsp with a signin string.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.user.UserHeadRsp;

public class IUserDeleteRsp extends UserHeadRsp {
	public String signin;
}
