/*
 * Request naming one activity by ID and type, with the same fields as UserLikeNGShowReq.
 */
package com.lorsavo.iface.user;

public class UserDelNGShowReq extends UserHeadReq
{
    public String   all_show_id;   // 活动ID
    public int      all_show_type; // 活动种类
}
