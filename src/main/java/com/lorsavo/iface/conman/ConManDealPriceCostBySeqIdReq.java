/*
 * Request that names one deal by its int deal_seq_id.
 */
package com.lorsavo.iface.conman;

public class ConManDealPriceCostBySeqIdReq extends ConManHeadReq {
	
	public int deal_seq_id;
}
