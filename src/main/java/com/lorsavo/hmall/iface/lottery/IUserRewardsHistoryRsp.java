/*
 * Wraps the list of the user's past lottery wins; the list is null until something sets it.
 */
package com.lorsavo.hmall.iface.lottery;

import java.util.List;

public class IUserRewardsHistoryRsp {

    // result
    public List<LotteryHistoryLog> logs; // 抽奖历史记录

    // get / set
    public List<LotteryHistoryLog> getLogs() {
        return logs;
    }
}
