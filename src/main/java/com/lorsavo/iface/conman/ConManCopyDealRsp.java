/*
 * Copy-deal response that returns one DealInfo object.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealInfo;

public class ConManCopyDealRsp extends ConManHeadRsp {

	public DealInfo dealInfo;
}
