/*
 * One page of MerchantShowInfo entries with the iCount, iStart and bMore paging values, laid out
 * like the comment list replies.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.MerchantShowInfo;

import java.util.List;

public class UserGetMerchantShowListRsp extends UserHeadRsp
{
    public int                          iCount;
    public int                          iStart;
    public boolean                      bMore;
    public List<MerchantShowInfo>       lMerchantShowInfo;
}
