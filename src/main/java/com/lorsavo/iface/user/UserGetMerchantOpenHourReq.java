/*
 * Request naming one merchant ID whose opening hours are wanted.
 */
package com.lorsavo.iface.user;

public class UserGetMerchantOpenHourReq extends UserHeadReq
{
    public String sMerchantId;
}
