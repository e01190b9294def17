/*
 * Response carrying one log id string, built on DealHeadRsp.
 */
package com.lorsavo.iface.deal;

public class DealPayRsp extends DealHeadRsp {

	public String log_id;
	
}
