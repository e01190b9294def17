/*
 * Request carrying one log id string, built on DealHeadReq.
 */
package com.lorsavo.iface.deal;

public class DealRefundTxnReq extends DealHeadReq {
	
	public String log_id;
}
