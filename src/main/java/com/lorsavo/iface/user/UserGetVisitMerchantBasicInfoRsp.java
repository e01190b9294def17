/*
 * Reply carrying that merchant's details as one MerchantBasicInfo object.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.MerchantBasicInfo;

public class UserGetVisitMerchantBasicInfoRsp extends UserHeadRsp
{
    public MerchantBasicInfo    merchantBasicInfo;      // 用户查询的商家基本信息
}
