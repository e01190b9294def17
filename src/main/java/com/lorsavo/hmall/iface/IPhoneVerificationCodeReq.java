/*
 * Request that carries a phone string, set through its setter, on top of the HeadReq fields.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IPhoneVerificationCodeReq extends HeadReq
{
    public String phone;

    public void setPhone(String phone)
    {
        this.phone = phone;
    }
}
