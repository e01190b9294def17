/*
 * A response carrying the id of the case detail created by a reply.
 */
package com.lorsavo.hmall.iface;

public class ICaseReplyRsp {
	public String case_detail_id;
	
	public String getCase_detail_id() {
		return case_detail_id;
	}
	
}
