/*
 * Request carrying a log id string and an int type code.
 */
package com.lorsavo.iface.deal;

public class DealRedeemTxnGetInfoReq extends DealHeadReq {
	
	public String log_id;
	public int type;
}
