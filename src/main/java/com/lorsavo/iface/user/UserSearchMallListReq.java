/*
 * Mall list request with a keyword, a deal category, a sort code and a paging start, and no
 * location fields.
 */
package com.lorsavo.iface.user;

public class UserSearchMallListReq extends UserHeadReq
{
  public String sKeyword;  // 关键字，如果为空，则按类型和位置返回所有
  
  public int iDealType; // Deal分类 0-随便买，1-24HourDeal，2-MonthDeal
  
  
  public int  iSortBy;
  
	public int iStart;
  
}
