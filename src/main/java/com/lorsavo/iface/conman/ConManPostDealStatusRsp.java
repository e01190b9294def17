/*
 * Reply to ConManPostDealStatusReq, returning one DealInfo.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealInfo;

public class ConManPostDealStatusRsp extends ConManHeadRsp {
	public DealInfo dealInfo;
}
