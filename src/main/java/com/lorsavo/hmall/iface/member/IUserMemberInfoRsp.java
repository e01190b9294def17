/*
 * Wraps the current user's UserMemberInfo as the single result of a member info request.
 */
package com.lorsavo.hmall.iface.member;

public class IUserMemberInfoRsp {
    // result
    public UserMemberInfo info; // info每个对象一定是本用户的会员信息

    // get/set
    public UserMemberInfo getInfo() {
        return info;
    }

}
