/*
 * Holds the result of one lottery play: the image to show once the coating is scratched and how
 * many plays are left today. Both values are read through getters.
 */
package com.lorsavo.hmall.iface.lottery;

public class IPlayLotteryRsp {

    // result
    public String after_scratch_image_url; // 刮开涂层后的图片，lorsavo_image_id
    public int user_daily_play_remain; // Number of times available to play today, -1 stands for Unlimited

    // get / set
    public String getAfter_scratch_image_url() {
        return after_scratch_image_url;
    }

    public int getUser_daily_play_remain() {
        return user_daily_play_remain;
    }
}
