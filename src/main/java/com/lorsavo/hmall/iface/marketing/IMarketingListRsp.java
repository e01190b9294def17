/*
 * One page of marketing user rows, sent with a count, the start offset and a flag telling whether
 * more rows remain.
 */
package com.lorsavo.hmall.iface.marketing;

import com.lorsavo.entity.db.Marketing_user;

import java.util.List;

public class IMarketingListRsp {
    public List<Marketing_user> l_user;
    public int count;
    public int start;
    public boolean more;
}
