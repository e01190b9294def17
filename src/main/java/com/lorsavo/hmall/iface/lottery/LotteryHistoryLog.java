/*
 * Records one lottery win as it was at the time, with the prize name kept in two languages;
 * getPrizeName chooses between them.
 */
package com.lorsavo.hmall.iface.lottery;

public class LotteryHistoryLog {

    // fields
    public String signin;          // 中奖记录的流水号，不需要关注
    public Long createtime;        // 系统时间戳
    public String icon_img_id;     // 中奖当时的图片
    public String prize_name;      // 中奖当时的奖品名
    public String prize_name_en;
    public String prize_value;     // 中奖当时的奖品价值

    // get / set
    public String getSignin() {
        return signin;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public String getIcon_img_id() {
        return icon_img_id;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public String getPrize_name_en() {
        return prize_name_en;
    }

    public String getPrize_value() {
        return prize_value;
    }

    /**
     * The comparison ignores case, so "en" or "EN" returns prize_name_en, and any other code, such
     * as "zh", returns prize_name. A null langCode throws NullPointerException.
     */
    public String getPrizeName(String langCode) {
        if (langCode.equalsIgnoreCase("en")) {
            return prize_name_en;
        } else {
            return prize_name;
        }
    }
}
