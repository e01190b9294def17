/*
 * Reply holding a list of DealInfo results, with iCount, iStart and bMore alongside.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealInfo;

import java.util.List;

public class ConManSearchDealRsp extends ConManHeadRsp {
    public List<DealInfo> lDealInfo;
    public int iCount;
    public int iStart;
    public boolean bMore;
}
