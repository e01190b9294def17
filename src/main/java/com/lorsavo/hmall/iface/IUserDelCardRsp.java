/*
 * Response that carries one UserCardInfo in user_card, exposed through its getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserCardInfo;

public class IUserDelCardRsp
{   
    public UserCardInfo user_card;

    public UserCardInfo getUser_card()
    {
        return user_card;
    }
}
