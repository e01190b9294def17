/*
 * Reply to ConManPostDealPriceReq, returning one DealInfo like the basic and status replies.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealInfo;

public class ConManPostDealPriceRsp extends ConManHeadRsp {
	public DealInfo dealInfo;
}
