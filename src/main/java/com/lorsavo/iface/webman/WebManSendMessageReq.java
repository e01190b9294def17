/*
 * Message request with an account type code, a target sign-in, the message text and a message URL.
 */
package com.lorsavo.iface.webman;

public class WebManSendMessageReq extends WebManHeadReq
{
	public int account_type; // 0-用户，1-商铺
	public String target_signin; // 0-全部注册用户
	public String message;
	public String message_url;
}
