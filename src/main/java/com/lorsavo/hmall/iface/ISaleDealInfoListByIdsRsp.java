/*
 * Response holding a list of Sale_deal_info records in l_deal_info.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Sale_deal_info;

import java.util.List;

/**
 * 返回商品信息列表
 */
public class ISaleDealInfoListByIdsRsp {
	public List<Sale_deal_info> l_deal_info;
}
