/*
 * Pairs a String code with an int lang_id; no lookup or check links the two.
 */
package com.lorsavo.entity.db;

public class Sys_language_info {
	public String code;
	public int lang_id;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getLang_id() {
		return lang_id;
	}

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}
}
