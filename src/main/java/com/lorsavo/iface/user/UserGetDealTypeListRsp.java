/*
 * Reply with two separate lists: Sys_deal_sort entries and Sys_deal_type entries.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.Sys_deal_sort;
import com.lorsavo.entity.db.Sys_deal_type;

import java.util.List;

public class UserGetDealTypeListRsp extends UserHeadRsp
{
    public List<Sys_deal_sort>     lDealSort;
    public List<Sys_deal_type>     lDealType;
}
