/*
 * Response page of deal info objects with a start index, a count and a flag for more.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.model.entity.DealInfo;

import java.util.List;

public class DealSearchListRsp extends DealHeadRsp {
	
	public int iStart;
	public int iCount;
	public boolean bMore;

	public List<DealInfo> lDealInfo;

}
