/*
 * One page of AllShowInfo entries that echoes the merchant ID and activity type from the request,
 * with the iCount, iStart and bMore paging values.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.AllShowInfo;

import java.util.List;

public class UserGetNGShowListRsp extends UserHeadRsp
{
    public String              sMerchantId;
    public int                 iAllShowType;
    public int                 iCount;
    public int                 iStart;
    public boolean             bMore;
    public List<AllShowInfo>   lAllShowInfo;
}
