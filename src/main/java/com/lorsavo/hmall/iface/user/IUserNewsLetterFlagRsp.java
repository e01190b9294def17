/*
 * Response with one boolean, isSubscribe, whose getter has the same name as the field.
 */
package com.lorsavo.hmall.iface.user;

public class IUserNewsLetterFlagRsp {

	public boolean isSubscribe;
	public boolean isSubscribe() { return isSubscribe; }
}
