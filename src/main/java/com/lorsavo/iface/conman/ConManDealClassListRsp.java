/*
 * Response that returns a list of MallDealClass entries.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.entity.MallDealClass;

import java.util.List;

public class ConManDealClassListRsp extends ConManHeadRsp {

	public List<MallDealClass> l_mall_deal_class;
}
