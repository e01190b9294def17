/*
 * Pairs the user's own level record with the full list of level definitions, each a MemberInfo
 * with its rights.
 */
package com.lorsavo.hmall.iface.member;

import java.util.List;

public class UserMemberInfo {
    public User_member_level level; // 用户当前的会员信息
    public List<MemberInfo> l_info; // 所有会员的注册信息，页面上描述最外层展示

    // get/set
    public User_member_level getLevel() {
        return level;
    }

    public List<MemberInfo> getL_info() {
        return l_info;
    }

}
