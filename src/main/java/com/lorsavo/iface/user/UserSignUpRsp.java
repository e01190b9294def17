/*
 * Sign-up result with the same fields as UserSignInRsp except userCheckInfo: the User entity,
 * counters, points, coupons and favourite merchants.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.User;
import com.lorsavo.model.entity.MerchantBasicInfo;
import com.lorsavo.model.entity.UserCouponInfo;

import java.util.List;

public class UserSignUpRsp extends UserHeadRsp
{
  public User userInfo;
  
  public int iNewMessage, iAllMessage, iComments;
  public double dUserPoint;
  public List<UserCouponInfo> lUserCoupon;
  
  public List<MerchantBasicInfo> lUserFavouriteMerchant;
}
