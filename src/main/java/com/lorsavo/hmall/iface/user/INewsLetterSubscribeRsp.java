/*
 * Response holding a single boolean bSub, read through isbSub.
 */
package com.lorsavo.hmall.iface.user;

public class INewsLetterSubscribeRsp {

	public boolean bSub;
	public boolean isbSub(){ return bSub; }

}
