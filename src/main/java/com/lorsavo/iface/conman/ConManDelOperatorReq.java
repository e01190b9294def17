/*
 * ConMan request that names the operator to delete by signin.
 */
package com.lorsavo.iface.conman;

public class ConManDelOperatorReq extends ConManHeadReq {
	
	public String signin;
}
