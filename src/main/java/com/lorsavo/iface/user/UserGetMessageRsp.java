/*
 * One page of UserMessage entries with the iStart, iCount and bMore paging values.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.UserMessage;

import java.util.List;

public class UserGetMessageRsp extends UserHeadRsp
{
    public int    iStart;
    public int    iCount;
    public boolean bMore;
    
    public List<UserMessage> lUserMessage;
}
