/*
 * Request that extends HeadReq with one id string, assigned through setId.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IRefundReq extends HeadReq
{
    public String id;

    public void setId(String id)
    {
        this.id = id;
    }
}
