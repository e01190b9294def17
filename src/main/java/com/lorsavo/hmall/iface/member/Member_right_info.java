/*
 * Describes one right a membership level grants in a country, with title, subtitle and description
 * each kept in a plain and a _zh form, plus an icon image id. There is no language-choosing getter
 * here as in Member_level_info, so choosing between a field and its _zh twin is left to the
 * caller.
 */
package com.lorsavo.hmall.iface.member;

import java.util.Date;

public class Member_right_info {
    public int level; // 1~5
    public String country;
    public int id; // lorsavo_id
    public String title;
    public String title_zh;
    public String subtitle;
    public String subtitle_zh;
    public String description; // zone_id -> 1000
    public String description_zh; // zone_id -> 1100
    public String icon; // loose_system_image_id
    /**
     * The status is returned unchanged and no getter here filters on it, so skipping entries with
     * status 0 is left to whoever reads this object.
     */
    public int status; // 0 无效 1 有效
    public String updateopr;
    public Date updatetime;
    public Date createtime;

    // getter

    public int getLevel() {
        return level;
    }

    public String getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_zh() {
        return title_zh;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitle_zh() {
        return subtitle_zh;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_zh() {
        return description_zh;
    }

    public String getIcon() {
        return icon;
    }

    public int getStatus() {
        return status;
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
