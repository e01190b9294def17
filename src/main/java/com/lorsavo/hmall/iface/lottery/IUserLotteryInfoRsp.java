/*
 * Reports a user's lottery state as three values: an error code string, the lottery configuration
 * and today's remaining plays.
 */
package com.lorsavo.hmall.iface.lottery;

public class IUserLotteryInfoRsp {

    // result
    public String err_message; // REMAINING_IS_ZERO 表示今日可抽奖次数已耗尽
    public LotteryInfo lottery_info; // 抽奖信息
    /**
     * This is a boxed Integer, unlike the int in IPlayLotteryRsp. It can be null, and unboxing a
     * null value throws.
     */
    public Integer user_daily_play_remain; // 用户今日剩余可抽奖次数

    // get / set

    public String getErr_message() {
        return err_message;
    }

    public LotteryInfo getLottery_info() {
        return lottery_info;
    }

    public Integer getUser_daily_play_remain() {
        return user_daily_play_remain;
    }
}
