/*
 * ConMan response that returns only the receipt_id string.
 */
package com.lorsavo.iface.conman;

public class ConManAddGiftRsp extends ConManHeadRsp {

	public String receipt_id;	
}
