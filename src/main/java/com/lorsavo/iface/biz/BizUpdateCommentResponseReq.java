/*
 * Request that pairs a comment_id string with a response string.
 */
package com.lorsavo.iface.biz;

public class BizUpdateCommentResponseReq extends BizHeadReq {

	public String comment_id;
	public String response;
}
