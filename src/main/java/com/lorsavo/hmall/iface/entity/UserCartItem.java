/*
 * One line of a cart: deal and log ids, name, currency, current and regular BigDecimal price,
 * photo, quantity, points, a proceed code, option items, description, and feature flag and badge.
 * Apart from plain getters, getFirstOptionName picks a label from the option list without risking
 * an index error.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sale_deal_option_item;

import java.math.BigDecimal;
import java.util.List;

public class UserCartItem {
    public String deal_id;
    public String log_id;
    public String name;
    public String currency;
    public String currency_sign;
    public BigDecimal price;
    public String photo;
    public int quantity;
    public int point;
    public int proceed_code;
    /**
     * This list may be null or empty, and getFirstOptionName handles both cases.
     */
    public List<Sale_deal_option_item> l_option_items;
    public String description;
    public BigDecimal regular_price;
    public int feature_flag;
    public String feature_badge;

    public UserCartItem() {
    }

    public String getLog_id() {
        return this.log_id;
    }

    public String getDeal_id() {
        return this.deal_id;
    }

    public List<Sale_deal_option_item> getL_option_items() {
        return this.l_option_items;
    }

    public String getName() {
        return this.name;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrency_sign() {
        return this.currency_sign;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public String getPhoto() {
        return this.photo;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getPoint() {
        return this.point;
    }

    public int getProceed_code() {
        return this.proceed_code;
    }

    public String getDescription() {
        return this.description;
    }

    public BigDecimal getRegular_price() {
        return this.regular_price;
    }

    public int getFeature_flag() {
        return this.feature_flag;
    }

    public String getFeature_badge() {
        return this.feature_badge;
    }

    /**
     * Uses only the first option. With options A and B the result is A's name, and a null or empty
     * list gives an empty string instead of throwing. The null check comes first, so isEmpty is
     * never called on null.
     */
    public String getFirstOptionName() {
        return this.l_option_items != null && !this.l_option_items.isEmpty() ? this.l_option_items.get(0).getName() : "";
    }
}
