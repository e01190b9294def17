/*
 * Request that extends UserHeadReq rather than HeadReq, with a password string set by its setter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.user.UserHeadReq;

public class IUserDeleteReq extends UserHeadReq
{
    public String password;

    public void setPassword(String password)
    {
        this.password = password;
    }
}
