package com.lorsavo.iface.deal;

public class DealGetDealInfoReq extends DealHeadReq {
	
	public String obj_type; // "deal" or "merchant" or "store"
	public String obj_id;

}
