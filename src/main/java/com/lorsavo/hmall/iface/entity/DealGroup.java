/*
 * Summary of a deal in a group listing: its ids, brief and name, feature flag and badge, currency
 * code and sign, current and regular price, and a photo. All fields are public, and the getters
 * return them unchanged, so callers may read through either path.
 */
package com.lorsavo.hmall.iface.entity;

public class DealGroup {
    public String id;
    public String seq_id;
    public String brief;
    public String name;
    public int feature_flag;
    public String feature_badge;
    public String currency_code;
    public String currency_sign;
    /**
     * The prices are doubles, so any arithmetic a caller does on them carries binary rounding. The
     * class itself computes nothing from them.
     */
    public double price;
    public double regular_price;
    public String photo;

    public DealGroup() {
    }

    public String getId() {
        return this.id;
    }

    public int getFeature_flag() {
        return this.feature_flag;
    }

    public String getFeature_badge() {
        return this.feature_badge;
    }

    public String getSeq_id() {
        return this.seq_id;
    }

    public String getBrief() {
        return this.brief;
    }

    public String getName() {
        return this.name;
    }

    public String getCurrency_code() {
        return this.currency_code;
    }

    public String getCurrency_sign() {
        return this.currency_sign;
    }

    public double getPrice() {
        return this.price;
    }

    public double getRegular_price() {
        return this.regular_price;
    }

    public String getPhoto() {
        return this.photo;
    }
}
