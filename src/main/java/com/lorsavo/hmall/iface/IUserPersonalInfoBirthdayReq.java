/*
 * Request that extends HeadReq with a birthday kept as a plain string, not a date.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserPersonalInfoBirthdayReq extends HeadReq
{
    public String birthday;

    public void setBirthday(String birthday)
    {
        this.birthday = birthday;
    }
}
