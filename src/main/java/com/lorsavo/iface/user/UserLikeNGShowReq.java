/*
 * Request naming one activity by ID and type for the user to like.
 */
package com.lorsavo.iface.user;

public class UserLikeNGShowReq extends UserHeadReq
{
    public String   all_show_id;   // 要点赞的活动ID
    public int      all_show_type; // 活动种类
}
