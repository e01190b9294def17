/*
 * Maps each address flag to an int: DEFAULT gives 0 and NORMAL gives 1.
 */
package com.lorsavo.hmall.iface.user;

public enum EAddressDefaultFlag {
	DEFAULT(0),
	NORMAL(1);
	private final int flag;
	private EAddressDefaultFlag(int flag) {
		this.flag = flag;
	}
	public int getFlag() {
		return flag;
	}
}
