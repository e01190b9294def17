/*
 * Joins one membership level's settings with the list of rights that level grants; UserMemberInfo
 * keeps a list of these.
 */
package com.lorsavo.hmall.iface.member;

import java.util.List;

public class MemberInfo {

    public Member_level_info level_info; // 本等级的注册信息
    public List<Member_right_info> l_right_info; // 本等级可享受的会员权益

    // get/set
    public Member_level_info getLevel_info() {
        return level_info;
    }

    public List<Member_right_info> getL_right_info() {
        return l_right_info;
    }

}
