/*
 * Reply to ConManPostDealBasicReq, returning the deal as one DealInfo.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealInfo;

public class ConManPostDealBasicRsp extends ConManHeadRsp {
	public DealInfo dealInfo;
}
