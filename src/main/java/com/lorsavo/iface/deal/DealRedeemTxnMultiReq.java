/*
 * Request carrying a list of log id strings, built on DealHeadReq.
 */
package com.lorsavo.iface.deal;

import java.util.List;

public class DealRedeemTxnMultiReq extends DealHeadReq {
	
	public List<String> lLogId;
}
