/*
 * Deal search request with a keyword, a distance radius, a deal category, coordinates, a sort
 * code, two inclusion flags and a paging start.
 */
package com.lorsavo.iface.user;

public class UserSearchDealListReq extends UserHeadReq
{
  public String sKeyword;  // 关键字，如果为空，则按类型和位置返回所有
  public int iSearchDistance; // 搜索距离，以公里为单位,如果为0，则忽略这个条件
  
  public int iDealType; // Deal分类 0-随便买，1-24HourDeal，2-MonthDeal
  
  public double dLongitude;
  public double dLatitude;
  
  public int  iSortBy;
  public boolean bAllDeal;//是否搜索过期的Deal
  public boolean bLikeDeal; // 是否搜索喜欢的
  
	/**
	 * Start position for paging the deal results.
	 */
	public int iStart;
  
}
