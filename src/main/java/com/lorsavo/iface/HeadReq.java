/*
 * Wraps the RequestInfo that is sent as the head of a request.
 */
package com.lorsavo.iface;

import com.lorsavo.entity.RequestInfo;

/**
 * 请求信息包头实体类
 */
public class HeadReq
{
	public RequestInfo tHead;			// 请求信息

}
