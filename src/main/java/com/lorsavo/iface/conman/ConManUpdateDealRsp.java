/*
 * Response carrying one deal info object, built on ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealInfo;

public class ConManUpdateDealRsp extends ConManHeadRsp {

	public DealInfo dealInfo;

}
