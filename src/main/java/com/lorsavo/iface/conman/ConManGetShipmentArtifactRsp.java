/*
 * Response that returns the artifact contents as a list of raw byte arrays.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManGetShipmentArtifactRsp extends ConManHeadRsp {
	
	public List<byte[]> contents;
}
