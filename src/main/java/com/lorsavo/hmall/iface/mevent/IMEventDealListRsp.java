/*
 * One page of simple deal info entries, with a count, the start offset and a more-remaining flag.
 */
package com.lorsavo.hmall.iface.mevent;

import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;

public class IMEventDealListRsp {
    public List<DealSimpleInfo> l_deal_info;
    public int count;
    public int start;
    public boolean more;
}
