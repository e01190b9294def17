/*
 * Request for a merchant's show list by merchant ID, paged from iStart.
 */
package com.lorsavo.iface.user;

public class UserGetMerchantShowListReq extends UserHeadReq
{
    public String sMerchantId;  // 商户ID
    public int    iStart;       // 开始索引
}
