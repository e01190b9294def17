/*
 * Reply carrying the user record as a User database entity.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.User;

public class UserChangeEmailRsp extends UserHeadRsp
{
    public User userInfo;
}
