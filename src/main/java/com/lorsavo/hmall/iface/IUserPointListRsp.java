/*
 * Response for one page of UserPointLog entries, with count, more and start fields that describe
 * the page. The getters only read the public fields.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.pointman.UserPointLog;

import java.util.List;

public class IUserPointListRsp
{
    public List<UserPointLog> l_user_point;

    public int count;
    public boolean more;
    public int start;

    public List<UserPointLog> getL_user_point()
    {
        return l_user_point;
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
