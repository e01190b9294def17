/*
 * Response carrying one log id string, built on DealHeadRsp.
 */
package com.lorsavo.iface.deal;

public class DealDelTxnInfoRsp extends DealHeadRsp {
	
	public String log_id;// Input Only

}
