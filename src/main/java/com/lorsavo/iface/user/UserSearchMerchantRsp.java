/*
 * Paged merchant search result: a MerchantBasicInfo list plus bMore, iStart and iCount.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.MerchantBasicInfo;

import java.util.List;

public class UserSearchMerchantRsp extends UserHeadRsp
{
  public boolean bMore;
  public int  iStart,iCount; // 0-表示所有结果一次显示，小于0表示用户没有设置名称无法显示
  
  public List<MerchantBasicInfo> lMerchantBasicInfo;
  
}
