/*
 * Reply carrying a list of Sys_adv_info database entities.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.Sys_adv_info;

import java.util.List;

public class UserGetAdvInfoRsp extends UserHeadRsp
{
    public List<Sys_adv_info> lSysAdvInfo;
}
