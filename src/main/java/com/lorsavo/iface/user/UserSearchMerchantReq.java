/*
 * Merchant search request with a keyword, type and level, a distance radius, coordinates,
 * deal-only and coupon-only flags, and a paging start.
 */
package com.lorsavo.iface.user;

public class UserSearchMerchantReq extends UserHeadReq
{
  public String sKeyword;      // 关键字，如果为空，则按类型和位置返回所有
  public String sMerchantType; // 商铺大类
  public int iTypeLevel;
  public int iSearchDistance; // 搜索距离，以公里为单位,如果为0，则忽略这个条件
  public boolean bDealOnly;
  public boolean bCouponOnly;
  
  public double dLongitude;
  public double dLatitude;
  
	public int iStart;
  
}
