/*
 * Request holding a single typeclass code with no other criteria.
 */
package com.lorsavo.iface.user;

public class UserGetDealTypeListReq extends UserHeadReq
{
    public int typeclass;   
}
