/*
 * Profile data for the signed-in user: the user row, addresses, order and message counts, points,
 * unread counts, badge total, cart count, bound phone, completion flag, and the personal,
 * referral, rank and wallet data. Only cart_item_count and userPersonalInfo have setters, so those
 * two can be updated after the rest is loaded.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.User;
import com.lorsavo.hmall.iface.UserPersonalInfo;
import com.lorsavo.hmall.iface.wallet.WalletTotalInfo;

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
	public int			sysMessage;			// 系统通知数量
	public int			point;				// 积分数量
	public int			messageNew;			// 未读的消息数量
	public int			sysMessageNew;		// 未读的系统通知数量
	public int			custservice_noti;	// 客服未读回复数量
	/**
	 * Stored as given; nothing here computes it from the separate unread counts.
	 */
	public int			total_badge;		// 角标总数
	public int			cart_item_count;	// 购物车商品数量
	public String			phone;				// 已绑定的电话
	public boolean		is_info_completed;	// 账号信息(邮箱/密码)是否完整
	public UserPersonalInfo	userPersonalInfo;	// 个人资料
	public ReferNgUserInfo	referNgUserInfo;	// 推荐信息
	public UserRankInfo		userRankInfo;		// 等级信息
	public WalletTotalInfo	walletInfo;			// 钱包统计

	public User getUser()
	{
		return user;
	}

	public int getPoint()
	{
		return point;
	}

	public int getMessageNew()
	{
		return messageNew;
	}

	public int getSysMessageNew()
	{
		return sysMessageNew;
	}

	public int getCustservice_noti()
	{
		return custservice_noti;
	}

	public int getTotal_badge()
	{
		return total_badge;
	}

	public int getCart_item_count()
	{
		return cart_item_count;
	}

	/**
	 * Lets the cart count be refreshed on its own, without rebuilding the rest of the profile.
	 */
	public void setCart_item_count(int cart_item_count)
	{
		this.cart_item_count = cart_item_count;
	}

	public boolean isIs_info_completed()
	{
		return is_info_completed;
	}

	public UserPersonalInfo getUserPersonalInfo()
	{
		return userPersonalInfo;
	}

	public void setUserPersonalInfo(UserPersonalInfo userPersonalInfo)
	{
		this.userPersonalInfo = userPersonalInfo;
	}

	public ReferNgUserInfo getReferNgUserInfo()
	{
		return referNgUserInfo;
	}

	public UserRankInfo getUserRankInfo()
	{
		return userRankInfo;
	}

	public WalletTotalInfo getWalletInfo()
	{
		return walletInfo;
	}
}
