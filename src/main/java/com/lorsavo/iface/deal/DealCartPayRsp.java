package com.lorsavo.iface.deal;

public class DealCartPayRsp extends DealHeadRsp {
	
	// auth code and transaction record are returned to customer
	// by email and deal info page.
	// client to provide alert or other notification.

}
