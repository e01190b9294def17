/*
 * Receipt-creation request that lists lTxnId strings and carries a user_signin, a
 * ShippingInfoContact target and a ShippingInfoAddress target_address.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.ShippingInfoAddress;
import com.lorsavo.model.entity.ShippingInfoContact;

import java.util.List;

public class ConManCreateReceiptReq extends ConManHeadReq {
	
	public List<String> lTxnId;
	public String user_signin;
	public ShippingInfoContact target;
	public ShippingInfoAddress target_address;
}
