/*
 * Reply to a case, carrying the case id, reply type, content and memo on top of HeadReq fields.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ICaseReplyReq extends HeadReq {
	public String case_id;
	public int type;
	public String content;
	public String memo;

	/**
	 * Each setter assigns its field directly, with no check for null or empty values.
	 */
	public void setCase_id(String case_id) {
		this.case_id = case_id;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
}
