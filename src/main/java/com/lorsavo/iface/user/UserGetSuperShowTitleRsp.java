/*
 * Reply carrying one SuperShowTitle object.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.SuperShowTitle;

public class UserGetSuperShowTitleRsp extends UserHeadRsp
{
    public SuperShowTitle superShowTitle;
}
