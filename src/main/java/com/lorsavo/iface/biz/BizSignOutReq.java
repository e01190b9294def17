/*
 * Biz sign-out request that names the user by one sUserId string.
 */
package com.lorsavo.iface.biz;

public class BizSignOutReq extends BizHeadReq {

	public String sUserId;
}
