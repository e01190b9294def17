/*
 * Response that holds a single success flag, which is false unless the sender sets it.
 */
package com.lorsavo.hmall.iface;

public class IPhoneVerificationCodeRsp
{
    public boolean success;
}
