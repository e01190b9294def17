/*
 * Reply carrying the area list as AreaInfo entries.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.AreaInfo;

import java.util.List;

public class UserGetSysAreaListRsp extends UserHeadRsp
{
    public List<AreaInfo> lAreaInfo;
}
