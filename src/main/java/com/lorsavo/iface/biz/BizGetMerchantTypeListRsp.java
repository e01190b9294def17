/*
 * Response returning a list of MerchantTypeInfo entries on top of BizHeadRsp.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.MerchantTypeInfo;

import java.util.List;

public class BizGetMerchantTypeListRsp extends BizHeadRsp {
	public List<MerchantTypeInfo> lMerchantType;
}
