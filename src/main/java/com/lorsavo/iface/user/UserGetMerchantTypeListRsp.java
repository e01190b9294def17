/*
 * Reply carrying the merchant type list as MerchantTypeInfo entries.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.MerchantTypeInfo;

import java.util.List;

public class UserGetMerchantTypeListRsp extends UserHeadRsp
{
    public List<MerchantTypeInfo> lMerchantType;

}
