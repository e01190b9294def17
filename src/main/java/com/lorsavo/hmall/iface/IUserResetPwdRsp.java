/*
 * Reset response holding an email and a message; only the message has a getter.
 */
package com.lorsavo.hmall.iface;

public class IUserResetPwdRsp {
	public String email;
	public String message;

	public String getMessage() {
		return message;
	}
}
