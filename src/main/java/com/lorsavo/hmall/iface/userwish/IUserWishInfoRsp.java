/*
 * Response wrapper that carries one User_wish_info record.
 */
package com.lorsavo.hmall.iface.userwish;

import com.lorsavo.entity.db.User_wish_info;

public class IUserWishInfoRsp {
	public User_wish_info user_wish_info;
}
