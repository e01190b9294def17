/*
 * Describes a lottery's configuration: app type, country, a display parameter and the texts that
 * can be shown on a win.
 */
package com.lorsavo.hmall.iface.lottery;

import java.util.List;

public class LotteryInfo {

    // fields
    public String app_type; // 抽奖应用类型
    public String country_code; // 所属国家
    public String display_param; // 当前显示的动态参数，第三方的接入，每次抽奖必须调用update完成一次，即使LotteryInfo没变，否则一直不变
    /**
     * No element is chosen here, so picking one text from a null or empty list would fail without
     * a check.
     */
    public List<String> winner_congrats_texts; // 中奖时显示的祝福语(配置信息)

    // get / set

    public String getApp_type() {
        return app_type;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getDisplay_param() {
        return display_param;
    }

    public List<String> getWinner_congrats_texts() {
        return winner_congrats_texts;
    }
}
