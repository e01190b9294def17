/*
 * Request extending HeadReq with a memo, a mode, a type code, and the signin and term identifiers.
 */
package com.lorsavo.hmall.iface.userman;

import com.lorsavo.iface.HeadReq;

public class IUserManLockReq extends HeadReq {
	public String memo;
	public int mode;
	public int type; // 1: Signin 2: Terminal
	public String signin;
	public String term;
}
