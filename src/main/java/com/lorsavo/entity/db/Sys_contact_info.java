/*
 * One contact entry (an email address or a link): its value and its English and Chinese
 * descriptions.
 */
package com.lorsavo.entity.db;

public class Sys_contact_info {
	public String value;
	public String description;
	public String description_zh;
}
