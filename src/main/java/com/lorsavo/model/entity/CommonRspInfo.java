/*
 * Generic response holder with two strings, sRet and sMessage.
 */
package com.lorsavo.model.entity;

public class CommonRspInfo {
	public String		sRet;
	public String		sMessage;
}
