/*
 * Request that extends HeadReq with a list of integer shopping preference ids. The setter stores
 * the caller's list reference without copying it.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IUserPersonalInfoShoppingPrefReq extends HeadReq
{
    public List<Integer> shopping_pref_ids;

    public void setShopping_pref_ids(List<Integer> shopping_pref_ids)
    {
        this.shopping_pref_ids = shopping_pref_ids;
    }
}
