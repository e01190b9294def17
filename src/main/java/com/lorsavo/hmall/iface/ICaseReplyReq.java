package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ICaseReplyReq extends HeadReq {
	public String case_id;
	public int type;
	public String content;
	public String memo;
}
