/*
 * Response that returns a list of DealInfo objects in l_deal.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.DealInfo;

import java.util.List;

public class ConManChangeDealCurrencyListPackageflagRsp extends ConManHeadRsp {

	public List<DealInfo> l_deal;
}
