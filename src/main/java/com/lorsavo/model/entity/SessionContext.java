/*
 * Keeps a session's name and operator id in private fields, reached only through the getsName and
 * getsOperatorId accessor pairs.
 */
package com.lorsavo.model.entity;

public class SessionContext {
	private String sName;
	private String sOperatorId;
	public String getsName() {
		return sName;
	}
	public void setsName(String sName) {
		this.sName = sName;
	}
	public String getsOperatorId() {
		return sOperatorId;
	}
	public void setsOperatorId(String sOperatorId) {
		this.sOperatorId = sOperatorId;
	}
	
	
}
