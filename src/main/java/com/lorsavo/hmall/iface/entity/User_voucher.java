/*
 * A voucher held by a user: owner signin, country, id and code, English and Chinese titles,
 * currency, amount and minimum amount, validity strings with a time zone, status, the redeeming
 * order and time, and audit fields. Three helpers derive display values. getTitle(Context) and
 * getName(String) choose between title and title_zh, and getCurrency_sign looks up a sign for the
 * currency code through App. Every other getter returns its field unchanged.
 */
package com.lorsavo.hmall.iface.entity;

import android.content.Context;

import java.util.Date;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;

public class User_voucher {
    public String vouch_id;
    public String signin;
    public String country;
    public String vouch_code;
    public String title;
    public String title_zh;
    public String currency;
    /**
     * The amounts are stored as doubles, so a value such as 0.1 is not exact in binary. No
     * rounding is applied here.
     */
    public double amount;
    /**
     * Start and end are kept as strings beside a separate time_zone string. This class never
     * parses or compares them.
     */
    public String start_tm;
    public String end_tm;
    public String time_zone;
    public String presale_list;
    public String memo;
    public String background;
    public int status;
    public String order_id;
    public Date redeemtime;
    public String updateopr;
    public Date updatetime;
    public Date createtime;
    public double min_amount;
    public int stlmt_flag;

    public User_voucher() {
    }

    public String getVouch_id() {
        return this.vouch_id;
    }

    public String getSignin() {
        return this.signin;
    }

    public String getCountry() {
        return this.country;
    }

    public String getVouch_code() {
        return this.vouch_code;
    }

    /**
     * Compares the language_code resource ignoring case, so "en" and "EN" both return title. Any
     * other code returns title_zh, which stays null if only title was set.
     */
    public String getTitle(Context context) {
        return context.getString(R.string.language_code).equalsIgnoreCase("en") ? this.title : this.title_zh;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitle_zh() {
        return this.title_zh;
    }

    public String getCurrency() {
        return this.currency;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getStart_tm() {
        return this.start_tm;
    }

    public String getEnd_tm() {
        return this.end_tm;
    }

    public String getTime_zone() {
        return this.time_zone;
    }

    public String getPresale_list() {
        return this.presale_list;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getBackground() {
        return this.background;
    }

    public int getStatus() {
        return this.status;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public Date getRedeemtime() {
        return this.redeemtime;
    }

    public String getUpdateopr() {
        return this.updateopr;
    }

    public Date getUpdatetime() {
        return this.updatetime;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    public double getMin_amount() {
        return this.min_amount;
    }

    public int getStlmt_flag() {
        return this.stlmt_flag;
    }

    /**
     * Takes the language directly and uses equals, so unlike getTitle(Context) it is
     * case-sensitive and "EN" yields title_zh. A null language throws NullPointerException.
     */
    public String getName(String language) {
        return language.equals("en") ? this.title : this.title_zh;
    }

    /**
     * The sign is derived, not stored. Every call passes the current currency field to
     * App.getSignCurrencyByCode, so reassigning currency changes the result.
     */
    public String getCurrency_sign() {
        return App.getSignCurrencyByCode(this.getCurrency());
    }
}
