package com.lorsavo.hmall.iface;

import com.lorsavo.entity.ResponseInfo;

public class HeadRsp {
	public ResponseInfo head;
	public Object body;
}
