/*
 * Response returning a single Promotion_info record, without any user or deal lists.
 */
package com.lorsavo.hmall.iface.promotion;

import com.lorsavo.entity.db.Promotion_info;

public class IPromotionSaveRsp {
	public Promotion_info promotion_info;
}
