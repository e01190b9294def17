/*
 * Generic envelope that pairs a ResponseInfo head with an untyped Object body.
 */
package com.lorsavo.iface;

import com.lorsavo.entity.ResponseInfo;

public class RestResponse {
	public ResponseInfo head;
	public Object body;
}
