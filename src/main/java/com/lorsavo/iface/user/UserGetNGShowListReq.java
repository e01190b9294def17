/*
 * Request for a merchant's activities of one type, paged from iStart.
 */
package com.lorsavo.iface.user;

public class UserGetNGShowListReq extends UserHeadReq
{
    public String sMerchantId;  // 商户ID
    public int    iAllShowType; // 活动种类
    public int    iStart;       // 开始索引
}
