/*
 * Response for one page of Sys_message records, with a check_time timestamp plus count, more and
 * start values that describe the page. All fields are public, and the getters only read them.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Sys_message;

import java.util.Date;
import java.util.List;

public class ISysMessageListRsp
{
    public List<Sys_message> l_message;		  //消息列表
    public Date check_time;
    public int count;
    public boolean more;					//是否有更多消息
    public int start;

    public List<Sys_message> getL_message()
    {
        return l_message;
    }

    public Date getCheck_time()
    {
        return check_time;
    }

    public int getCount()
    {
        return count;
    }

    public boolean isMore()
    {
        return more;
    }

    public int getStart()
    {
        return start;
    }
}
