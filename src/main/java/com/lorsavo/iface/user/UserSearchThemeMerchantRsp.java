/*
 * Response holding an unpaged MerchantBasicInfo list, with no bMore or iStart fields.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.MerchantBasicInfo;

import java.util.List;

public class UserSearchThemeMerchantRsp extends UserHeadRsp
{
  public List<MerchantBasicInfo> lMerchantBasicInfo;
  
}
