/*
 * Request for a merchant's comments by merchant ID, paged from iStart.
 */
package com.lorsavo.iface.user;

public class UserGetCommentListReq extends UserHeadReq
{
    public String   sMerchantId;    // 商户id
    public int      iStart;         // 开始位置
}
