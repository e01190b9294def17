/*
 * Request wrapping one AddMerchantInfo object with the details of the merchant to add.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.AddMerchantInfo;

public class UserAddMerchantReq extends UserHeadReq
{
    public AddMerchantInfo addMerchantInfo; // 商家信息
}
