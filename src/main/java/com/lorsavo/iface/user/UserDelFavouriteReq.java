/*
 * Request naming a merchant ID to remove from the user's favourites.
 */
package com.lorsavo.iface.user;

public class UserDelFavouriteReq extends UserHeadReq
{
    public String merchant_id;  // 需要删除的商家ID
}
