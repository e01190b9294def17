/*
 * Request naming one response record together with its activity ID.
 */
package com.lorsavo.iface.user;

public class UserDelResponseNGShowReq extends UserHeadReq
{
    public String   log_id;         // 记录ID
    public String   all_show_id;    // 活动ID
}
