/*
 * ConMan request that holds a list of GiftItem entries under one receipt_id.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.entity.GiftItem;

import java.util.List;

public class ConManAddGiftReq extends ConManHeadReq {

	public String receipt_id;
	public List<GiftItem> l_gift;	
}
