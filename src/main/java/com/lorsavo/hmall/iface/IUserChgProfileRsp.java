/*
 * Response to a profile update that carries only a signin string.
 */
package com.lorsavo.hmall.iface;

public class IUserChgProfileRsp {
	public String signin;
}
