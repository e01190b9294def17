package com.lorsavo.hmall.iface;

/**
 * Response whose only content is a string id.
 */
public class IRefundRsp {
	public String id;
}
