/*
 * Deal-creation response that returns one DealInfo object.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealInfo;

public class ConManCreateDealRsp extends ConManHeadRsp {
	
	public DealInfo dealInfo;
}
