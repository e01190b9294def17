/*
 * Sign-up response that carries only a token string.
 */
package com.lorsavo.hmall.iface;

public class IUserSignUpRsp {
	public String token;
}
