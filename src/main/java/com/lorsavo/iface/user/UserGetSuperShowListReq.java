/*
 * Request for the super show list, paged from iStart.
 */
package com.lorsavo.iface.user;

public class UserGetSuperShowListReq extends UserHeadReq
{
    public int iStart;
}
