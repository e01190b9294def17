/*
 * Request giving the caller's current latitude and longitude.
 */
package com.lorsavo.iface.user;

public class UserGetAdvInfoReq extends UserHeadReq
{
    public double dLatitude;   // 当前位置的纬度
    public double dLongitude;  // 当前位置的经度
}
