/*
 * Response returning one AllShowInfo, whereas BizFlushMerchantShowRsp returns a MerchantShowInfo.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.AllShowInfo;

public class BizFlushMerchantNGShowRsp extends BizHeadRsp {
	public AllShowInfo allShowInfo;
}
