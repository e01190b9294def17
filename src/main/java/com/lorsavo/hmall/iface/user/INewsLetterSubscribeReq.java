/*
 * Request extending HeadReq with one boolean, bSub, assigned through setbSub.
 */
package com.lorsavo.hmall.iface.user;

import com.lorsavo.iface.HeadReq;

public class INewsLetterSubscribeReq extends HeadReq {

	public boolean bSub;
	public void setbSub(boolean bSub) { this.bSub = bSub; }

}
