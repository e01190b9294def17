/*
 * Reply bundling the user record, points, like count, favourite merchants, check-in details and
 * message counts; UserGetUserDetailInfoRsp holds the same fields plus the coupon list.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.User;
import com.lorsavo.model.entity.MerchantBasicInfo;
import com.lorsavo.model.entity.UserCheckInfo;

import java.util.List;

public class UserGetUserBasicInfoRsp extends UserHeadRsp
{
    public User userInfo;   // 用户信息
    public double dUserPoint;   // 用户积分
    public int iComments;   // 用户点赞数

    public List<MerchantBasicInfo>  lUserFavouriteMerchant; // 用户收藏商家列表

    public UserCheckInfo userCheckInfo; // 用户签到信息
    
    public int iAllMessage;     // 用户接收消息总条数
    public int iNewMessage;     // 未读新消息条数
}
