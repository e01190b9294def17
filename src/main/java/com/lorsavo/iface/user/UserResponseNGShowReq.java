/*
 * Reply request naming a target show, its type code, a target user with a customer type code, and
 * the reply text.
 */
package com.lorsavo.iface.user;

public class UserResponseNGShowReq extends UserHeadReq
{
	public String all_show_id;
	public String to_signin; // 目标用户Id
	public int    to_cust_type; // 0-普通用户 1-Operator
	public int    all_show_type; // 0-allshow，1-allshow评论，2-商铺评论，3-商铺消息
	public String content;

}
