/*
 * Response page of simple transaction info objects with a start index, a count and a flag for
 * more, built on UserHeadRsp.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.iface.user.UserHeadRsp;
import com.lorsavo.model.entity.TxnInfoSimple;

import java.util.List;

public class UserGetMyTxnListRsp extends UserHeadRsp {
	
	public boolean bMore;
	public int iStart;
	public int iCount;
	
	public List<TxnInfoSimple> lTxnInfo;

}
