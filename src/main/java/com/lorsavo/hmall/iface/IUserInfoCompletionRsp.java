/*
 * Response that carries one UserInfo in user_info, read through its getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserInfo;

public class IUserInfoCompletionRsp
{
    public UserInfo user_info;

    public UserInfo getUser_info()
    {
        return user_info;
    }
}
