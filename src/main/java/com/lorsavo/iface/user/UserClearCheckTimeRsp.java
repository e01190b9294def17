/*
 * Reply carrying the user's check-in details as a UserCheckInfo object.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.UserCheckInfo;

public class UserClearCheckTimeRsp extends UserHeadRsp
{
    public UserCheckInfo userCheckInfo;
}
