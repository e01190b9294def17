/*
 * Request extending HeadReq that pairs a string deal_id with an int operation code; no operation
 * values are defined here.
 */
package com.lorsavo.hmall.iface.userwish;

import com.lorsavo.iface.HeadReq;

public class IUserWishAddReq extends HeadReq {

	public String deal_id;
	public void setDeal_id(String deal_id) { this.deal_id = deal_id; }

	public int operation;
	public void setOperation(int operation) { this.operation = operation; }

}
