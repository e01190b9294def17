/*
 * Reply echoing the activity ID and type with the total like count and the user's own count.
 */
package com.lorsavo.iface.user;

public class UserDelNGShowRsp extends UserHeadRsp
{
    public String   all_show_id;    // 活动ID
    public int      all_show_type;  // 活动种类
    public int      iComments;      // 点赞数
    public int      iUserComments;  // 我的点赞数
}
