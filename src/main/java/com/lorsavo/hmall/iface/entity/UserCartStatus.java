/*
 * Cart status values with fixed codes: NORMAL is 0 and SAVE is 1.
 */
package com.lorsavo.hmall.iface.entity;

public enum UserCartStatus {
	NORMAL(0), SAVE(1);

	private final int value;

	private UserCartStatus(final int value) {
		this.value = value;
	}

	/**
	 * Returns the declared code rather than the ordinal.
	 */
	public int getStatus() {
		return value;
	}
}
