/*
 * One page of SuperShowTitle entries with the iStart, iCount and bMore paging values.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.SuperShowTitle;

import java.util.List;

public class UserGetSuperShowListRsp extends UserHeadRsp
{
    public int iStart;
    public int iCount;
    public boolean bMore;
    public List<SuperShowTitle> lSuperShow;
}
