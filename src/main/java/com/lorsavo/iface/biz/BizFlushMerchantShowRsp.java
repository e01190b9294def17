/*
 * Response returning one MerchantShowInfo on top of BizHeadRsp.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.MerchantShowInfo;

public class BizFlushMerchantShowRsp extends BizHeadRsp{
	public MerchantShowInfo merchantShowInfo;
}
