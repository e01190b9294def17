/*
 * Request naming one super show ID.
 */
package com.lorsavo.iface.user;

public class UserGetSuperShowTitleReq extends UserHeadReq
{
    public String supershow_id;
}
