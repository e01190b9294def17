package com.lorsavo.hmall.iface.payment;

import com.lorsavo.iface.HeadReq;

public class IOrderCallBackReq extends HeadReq {
	public String charge_id;
	public String message;
	public int payment_type;
	public int status;
}
