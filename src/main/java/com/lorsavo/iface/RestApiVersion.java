/*
 * Version enum where getVersion returns 0 for v1 and 2 for v2, which for v2 differs from its
 * ordinal of 1.
 */
package com.lorsavo.iface;

public enum RestApiVersion {
	v1(0),
	v2(2);
	private final int version;
	private RestApiVersion(int version) {
		this.version = version;
	}
	public int getVersion() {
		return version;
	}
}
