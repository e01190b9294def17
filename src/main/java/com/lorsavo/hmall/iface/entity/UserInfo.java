package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.User;

import java.util.List;

/**
 * 用户信息实体类
 */
public class UserInfo
{
	public User					user;				// 用户数据实体
	public List<AddressInfo>	l_user_address;		// 用户地址列表
	public int				order;				// 订单数量
	public int				message;			// 消息数量
	public int			point;				// 积分数量
	public int			messageNew;			// 未读的消息数量

}
