/*
 * A response carrying only the id that the server returns for the new entry.
 */
package com.lorsavo.hmall.iface;

public class IAddDesiredProductRsp {

	public String id;
}
