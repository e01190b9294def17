/*
 * Merchant lookup request for shows that holds only a keyword and a paging start.
 */
package com.lorsavo.iface.user;

public class UserSearchMerchantForShowReq extends UserHeadReq
{
  public String sKeyword;      // 关键字，如果为空，则返回Featured

	public int iStart;
  
}
