/*
 * Checkout result that carries one package_id string and nothing else.
 */
package com.lorsavo.hmall.iface;

public class ICartPayRsp {
	public String package_id;
}
