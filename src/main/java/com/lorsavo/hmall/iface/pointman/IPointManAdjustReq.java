/*
 * Request to adjust points by an int amount, with currency, memo and signin.
 */
package com.lorsavo.hmall.iface.pointman;

import com.lorsavo.iface.HeadReq;

public class IPointManAdjustReq extends HeadReq {
	public int point;
	public String currency;
	public String memo;
	
	public String signin;
}
