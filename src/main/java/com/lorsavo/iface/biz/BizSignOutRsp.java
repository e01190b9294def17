/*
 * Biz sign-out response that adds no fields to those it inherits from BizHeadRsp.
 */
package com.lorsavo.iface.biz;

public class BizSignOutRsp extends BizHeadRsp {
	
}
