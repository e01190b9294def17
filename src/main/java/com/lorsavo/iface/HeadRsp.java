/*
 * Base response class whose only field, tHead, holds a ResponseInfo header.
 */
package com.lorsavo.iface;

import com.lorsavo.entity.ResponseInfo;

public class HeadRsp {
	public ResponseInfo tHead;
}
