/*
 * Feature-config request that is scoped by a single country string.
 */
package com.lorsavo.iface.conman;

public class ConManGetFeatureConfigReq extends ConManHeadReq {

	public String country;
}
