/*
 * Cancel-ship response that returns only the log_id string.
 */
package com.lorsavo.iface.conman;

public class ConManCancelShipRsp extends ConManHeadRsp {

	public String log_id;
}
