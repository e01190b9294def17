/*
 * Describes one membership level in a country: its threshold amount, currency, point multiple,
 * logo, and names in two languages. getName(Context) chooses between name and name_zh by reading
 * the app's language_code string resource, so the result follows whichever resource set Android
 * resolves for the device.
 */
package com.lorsavo.hmall.iface.member;

import android.content.Context;

import java.util.Date;

import shop.hmall.hmall.R;

public class Member_level_info {
    public int level;
    public String country;
    public int upgrade_days;
    public String currency_code;
    public double amount_from;
    public String name;
    public String name_zh;
    public int point_multiple;
    public int ship_policy;// 美区用不到
    public String logo;
    public String memo;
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

    public int getUpgrade_days() {
        return upgrade_days;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public double getAmount_from() {
        return amount_from;
    }

    public String getName() {
        return name;
    }

    public String getName_zh() {
        return name_zh;
    }
    /**
     * This compares case-sensitively, unlike LotteryHistoryLog.getPrizeName, so only the exact
     * "en" returns name; "EN" or any other code returns name_zh. It needs a non-null Context
     * because the code is looked up on every call.
     */
    public String getName(Context con){
    	 String langCode = con.getString(R.string.language_code);
    	 if(langCode.equals("en")){
    	      return name;
    	 }else{
    		 return name_zh;
    	 }
     }
    public int getPoint_multiple() {
        return point_multiple;
    }

    public int getShip_policy() {
        return ship_policy;
    }

    public String getLogo() {
        return logo;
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
