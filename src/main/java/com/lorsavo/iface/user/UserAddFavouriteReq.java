/*
 * Request naming a merchant ID to add to the user's favourites.
 */
package com.lorsavo.iface.user;

public class UserAddFavouriteReq extends UserHeadReq
{
    public String merchant_id;  // 需要收藏的商家ID
}
