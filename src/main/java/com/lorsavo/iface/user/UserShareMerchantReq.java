/*
 * Share request naming a merchant id, a share type code, a channel code and a share object string.
 */
package com.lorsavo.iface.user;

public class UserShareMerchantReq extends UserHeadReq
{
	public String sMerchantId;
	public int    iShareType;   // 0-Feature,1-Merchant
	public int    iShareChannel;// 0-Facebook,1-Twitter,2-Google Plus,3-Pinterest,4-Email,5-Message,6-Choose
	public String sShareObject;
}
