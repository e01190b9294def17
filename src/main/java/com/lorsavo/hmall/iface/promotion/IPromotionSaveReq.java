/*
 * Request extending HeadReq that carries one PromotionDetail in its detail field.
 */
package com.lorsavo.hmall.iface.promotion;

import com.lorsavo.iface.HeadReq;

public class IPromotionSaveReq extends HeadReq {
	public PromotionDetail detail;
}
