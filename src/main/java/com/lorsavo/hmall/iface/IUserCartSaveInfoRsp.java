/*
 * Response that carries one UserCartDetail in cart_save_detail, returned unchanged by its getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserCartDetail;

public class IUserCartSaveInfoRsp
{
    public UserCartDetail cart_save_detail;

    public UserCartDetail getCart_save_detail()
    {
        return cart_save_detail;
    }
}
