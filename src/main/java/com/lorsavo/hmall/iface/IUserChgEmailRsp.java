/*
 * Response to an email change that carries only a signin string.
 */
package com.lorsavo.hmall.iface;

public class IUserChgEmailRsp {
	public String signin;
}
