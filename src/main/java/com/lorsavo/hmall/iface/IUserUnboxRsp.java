/*
 * Response that holds one success flag, which is false by default until set.
 */
package com.lorsavo.hmall.iface;

public class IUserUnboxRsp
{
    public boolean success;				//true:成功
}
