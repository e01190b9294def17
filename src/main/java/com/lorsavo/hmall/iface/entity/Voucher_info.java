/*
 * Describes a voucher by its code, English and Chinese titles, country, currency, minimum and face
 * amounts, validity type and day count, limit and claimed quantities, start and end strings with a
 * time zone, and status and audit fields. The title and name helpers choose a language just as
 * User_voucher does. getCurrency_sign looks up the sign for the currency through App, and every
 * other getter returns its field unchanged.
 */
package com.lorsavo.hmall.iface.entity;

import android.content.Context;

import java.util.Date;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;

public class Voucher_info {
    public String code;
    public String title;
    public String title_zh;
    public String country;
    public String currency;
    public double min_amount;
    public double amount;
    /**
     * valid_type and valid_day are plain ints. This class does not decide how they combine with
     * start_tm and end_tm.
     */
    public int valid_type;
    public int valid_day;
    /**
     * limit_qty and claimed_qty are stored independently. Nothing here checks that claimed_qty
     * stays at or under limit_qty, or computes what remains.
     */
    public int limit_qty;
    public int claimed_qty;
    public String start_tm;
    public String end_tm;
    public String time_zone;
    public String presale_list;
    public int stlmt_flag;
    public String memo;
    public String background;
    public int status;
    public String updateopr;
    public Date updatetime;
    public Date createtime;

    public Voucher_info() {
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Compares the language_code resource ignoring case, so "en" and "EN" return title. Every
     * other code returns title_zh.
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

    public String getCountry() {
        return this.country;
    }

    public String getCurrency() {
        return this.currency;
    }

    public double getMin_amount() {
        return this.min_amount;
    }

    public double getAmount() {
        return this.amount;
    }

    public int getValid_type() {
        return this.valid_type;
    }

    public int getValid_day() {
        return this.valid_day;
    }

    public int getLimit_qty() {
        return this.limit_qty;
    }

    public int getClaimed_qty() {
        return this.claimed_qty;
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

    public int getStlmt_flag() {
        return this.stlmt_flag;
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

    public String getUpdateopr() {
        return this.updateopr;
    }

    public Date getUpdatetime() {
        return this.updatetime;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    /**
     * Uses a case-sensitive equals on the given language, so "EN" yields title_zh. A null argument
     * throws NullPointerException.
     */
    public String getName(String language) {
        return language.equals("en") ? this.title : this.title_zh;
    }

    /**
     * Looks the sign up on every call from the current currency field, so the result follows any
     * change to currency.
     */
    public String getCurrency_sign() {
        return App.getSignCurrencyByCode(this.getCurrency());
    }
}
