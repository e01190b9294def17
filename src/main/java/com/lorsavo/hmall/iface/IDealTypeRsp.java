/*
 * Response body that wraps a list of DealType entries and nothing else.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.DealType;

import java.util.List;

public class IDealTypeRsp {
	public List<DealType> l_deal_type;
}
