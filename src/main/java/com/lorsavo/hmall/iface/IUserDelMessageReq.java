package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserDelMessageReq extends HeadReq{
	public String log_id;
}
