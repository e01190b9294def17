/*
 * Generic response envelope that pairs a ResponseInfo head with a typed body.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.ResponseInfo;

public class HeadRsp<T> {
	public ResponseInfo head;
	public T body;
}
