/*
 * Response body that carries a list of UserCardInfo entries, which the single getter returns.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserCardInfo;

import java.util.List;

public class IListUserCardInfoRsp
{
    public List<UserCardInfo> user_card;

    public List<UserCardInfo> getUser_card()
    {
        return user_card;
    }
}
