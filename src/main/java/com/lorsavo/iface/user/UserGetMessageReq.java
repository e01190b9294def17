/*
 * Request for a user's messages by sign-in ID, paged from iStart.
 */
package com.lorsavo.iface.user;

public class UserGetMessageReq extends UserHeadReq
{
    public int iStart;
    public String sSignIn;
}
