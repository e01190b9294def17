/*
 * Request that extends HeadReq with a nick_name string assigned through its setter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserPersonalInfoNickNameReq extends HeadReq
{
    public String nick_name;

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }
}
