/*
 * ConMan cancel-ship request that is identified by a single log_id string.
 */
package com.lorsavo.iface.conman;

public class ConManCancelShipReq extends ConManHeadReq {
	
	public String log_id;
}
