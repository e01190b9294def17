/*
 * Records one user's membership state: the current level, upgrade and expiry times, the currency,
 * and two spend totals. One total counts from the start of the current level and the other from
 * first joining.
 */
package com.lorsavo.hmall.iface.member;

import java.util.Date;

public class User_member_level {
    public String signin; // 用户 siginin
    public String country; // TW/KR/US
    /**
     * A user at level 0 has no level in the 1~5 range noted on Member_right_info, so matching
     * rights by this level finds none.
     */
    public int level; // 会员等级 0~5, 0为新人
    public Date upgrade_time;
    public Date expired_time; // 到期时间
    public String currency; // 美元或韩元
    public double current_amount; // 本等级开始至今的累计消费
    public double total_amount; // 首次成为会员至今的总共消费
    public String memo;
    public String updateopr;
    public Date updatetime;
    public Date createtime;

    // get / set

    public String getSignin() {
        return signin;
    }

    public String getCountry() {
        return country;
    }

    public int getLevel() {
        return level;
    }

    /**
     * The getters return the stored Date objects themselves, which are mutable, so changing a
     * returned Date changes this record.
     */
    public Date getUpgrade_time() {
        return upgrade_time;
    }

    public Date getExpired_time() {
        return expired_time;
    }

    public String getCurrency() {
        return currency;
    }

    public double getCurrent_amount() {
        return current_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public String getMemo() {
        return memo;
    }

    public String getUpdateopr() {
        return updateopr;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    public Date getCreatetime() {
        return createtime;
    }

}
