/*
 * Payment callback request holding the charge id, a message, payment type and status, with plain
 * setters that each write one public field.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.iface.HeadReq;

public class IOrderCallBackReq extends HeadReq {
	public String charge_id;
	public String message;
	public int payment_type;
	public int status;

	public void setCharge_id(String charge_id) {
		this.charge_id = charge_id;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setPayment_type(int payment_type) {
		this.payment_type = payment_type;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
