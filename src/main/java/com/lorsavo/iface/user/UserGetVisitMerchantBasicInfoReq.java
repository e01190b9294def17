/*
 * Request naming one merchant ID whose basic information is wanted.
 */
package com.lorsavo.iface.user;

public class UserGetVisitMerchantBasicInfoReq extends UserHeadReq
{
    public String merchant_id;  // 商家ID
}
