/*
 * Request that completes a user's account with an email and a password, on top of the HeadReq
 * fields.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserInfoCompletionReq extends HeadReq
{
    public String email;
    public String password;

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }
}
