/*
 * Response returning only the signin string.
 */
package com.lorsavo.hmall.iface.pointman;

public class IPointManAdjustRsp {
	public String signin;
}
