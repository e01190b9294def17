/*
 * Reply echoing the removed merchant ID plus the user's favourite merchant list as
 * MerchantBasicInfo entries.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.MerchantBasicInfo;

import java.util.List;

public class UserDelFavouriteRsp extends UserHeadRsp
{
    public String merchant_id;  // 商家ID
    
    public List<MerchantBasicInfo>  lUserFavouriteMerchant; // 用户收藏商家列表
}
