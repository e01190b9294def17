/*
 * Request carrying a list of sign-in strings, built on ConManHeadReq.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManUserInfoListReq extends ConManHeadReq {
	
	public List<String> l_signin;

}
