/*
 * Operator merchant search with a keyword, type and level, coordinates, a coupon-only flag, a
 * status code and a paging start, and no distance radius.
 */
package com.lorsavo.iface.webman;

public class WebManSearchMerchantReq extends WebManHeadReq
{
  public String sKeyword;      // 关键字
  public String sMerchantType; // 商铺大类
  public int iTypeLevel;
  public double dLongitude;
  public double dLatitude;
  public boolean bCouponOnly;
  public int iStatus;
  
	public int iStart;
  
}
