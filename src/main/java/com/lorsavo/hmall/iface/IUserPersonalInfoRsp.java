/*
 * Response that wraps a single UserPersonalInfo, returned unchanged by its getter.
 */
package com.lorsavo.hmall.iface;

public class IUserPersonalInfoRsp
{
    public UserPersonalInfo personal_info;     //用户个人基本信息

    public UserPersonalInfo getPersonal_info()
    {
        return personal_info;
    }
}
