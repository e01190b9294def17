/*
 * Holds a parameter's id, its name and an int version.
 */
package com.lorsavo.model.entity;

public class ParameterInfo {
	public String sParamId;
	public String sParamName;
	public int iVersion;
}
