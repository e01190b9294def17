/*
 * A response saying whether a notification already exists for the deal and items that were
 * checked.
 */
package com.lorsavo.hmall.iface;

public class IDealProductNotiRsp {
	public boolean exist;

	public boolean isExist() {
		return exist;
	}
}
