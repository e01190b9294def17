/*
 * Response carrying one merchant id string, built on ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

public class ConManUpdateMerchantRsp extends ConManHeadRsp {
	
	public String merchant_id;
	
}
