/*
 * Cart item change outcomes, each bound to a fixed int code from 0 through 4.
 */
package com.lorsavo.hmall.iface.entity;

public enum CartItemChangeCode {
	success(0), delete(1), sync(2), delete_or_sync(3), delete_no_save(4);

	private final int value;

	private CartItemChangeCode(final int value) {
		this.value = value;
	}

	/**
	 * Returns the fixed code given in the constant list, so delete_or_sync yields 3.
	 */
	public int getValue() {
		return value;
	}
}
