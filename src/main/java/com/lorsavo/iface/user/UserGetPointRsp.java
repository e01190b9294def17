/*
 * Reply carrying the user's points as a double.
 */
package com.lorsavo.iface.user;

public class UserGetPointRsp extends UserHeadRsp
{
    public double dUserPoint;   // 用户积分
}
