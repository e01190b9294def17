/*
 * Request carrying a log id, merchant id and password as strings.
 */
package com.lorsavo.iface.deal;

public class DealRedeemTxnInCAPPReq extends DealHeadReq {
	
	public String log_id;
	public String merchant_id;
	public String password;

}
