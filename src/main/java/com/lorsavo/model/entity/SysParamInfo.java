/*
 * One system parameter: an id, a name, an untyped Object value, an int version and an update time.
 */
package com.lorsavo.model.entity;

import java.util.Date;

public class SysParamInfo {
	public String param_id;
	public String name;
	public Object value;
	public int version;
	public Date updatetime;
}
