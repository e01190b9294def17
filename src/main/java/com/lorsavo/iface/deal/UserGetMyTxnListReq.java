/*
 * Request carrying a sign-in string and a start index, built on UserHeadReq.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.iface.user.UserHeadReq;

public class UserGetMyTxnListReq extends UserHeadReq {
	
	public String sSignIn;
	public int iStart;// page 10
	

}
