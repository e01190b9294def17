/*
 * Email verification response that carries only a signin string.
 */
package com.lorsavo.hmall.iface;

public class IUserVerifyEmailRsp {
	public String signin;
}
