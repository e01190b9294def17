/*
 * Reply to adding a merchant; it adds no fields to the user header.
 */
package com.lorsavo.iface.user;

public class UserAddMerchantRsp extends UserHeadRsp
{
}
