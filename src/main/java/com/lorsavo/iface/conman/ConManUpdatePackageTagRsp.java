/*
 * Response carrying one package id string, built on ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

public class ConManUpdatePackageTagRsp extends ConManHeadRsp {

	public String package_id;
	
}
