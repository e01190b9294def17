/*
 * Request that binds a phone number to the user with the verification code sent to it, on top of
 * the HeadReq fields.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IBindPhoneReq extends HeadReq
{
    public String phone;
    public String code;

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setCode(String code)
    {
        this.code = code;
    }
}
