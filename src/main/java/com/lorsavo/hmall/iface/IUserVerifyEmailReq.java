/*
 * Request that extends HeadReq with one email string assigned through setEmail.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserVerifyEmailReq extends HeadReq
{
    public String email;

    public void setEmail(String email)
    {
        this.email = email;
    }
}
