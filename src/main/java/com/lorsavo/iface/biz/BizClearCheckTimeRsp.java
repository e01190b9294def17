/*
 * Response returning one AccountCheckInfo on top of BizHeadRsp.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.AccountCheckInfo;

public class BizClearCheckTimeRsp extends BizHeadRsp{
	public AccountCheckInfo accountCheckInfo;
}
