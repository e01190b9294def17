/*
 * One block of a user's cart: a title, package flag, the UserCartItem list, currency code and
 * sign, a BigDecimal amount, a quantity and points, links and a description, a Ship_policy, and a
 * proceed flag. The totals sit beside the item list as separate fields, and nothing here sums the
 * items. They match the list only if whoever fills the object keeps them in step. The getters
 * return the stored references, including the list.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Ship_policy;

import java.math.BigDecimal;
import java.util.List;

public class UserCartDetail {
    public String title;
    public int package_flag;
    public List<UserCartItem> l_cart_item;
    public String currency;
    public String currency_sign;
    /**
     * BigDecimal keeps the amount as an exact decimal. It is null until assigned, so callers must
     * check it before doing arithmetic.
     */
    public BigDecimal amount;
    public int quantity;
    public int point;
    public String url;
    public String market_url;
    public String market_desc;
    public Ship_policy ship_policy;
    /**
     * This flag is false until assigned.
     */
    public boolean proceed;

    public UserCartDetail() {
    }

    public String getTitle() {
        return this.title;
    }

    public int getPackage_flag() {
        return this.package_flag;
    }

    public List<UserCartItem> getL_cart_item() {
        return this.l_cart_item;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrency_sign() {
        return this.currency_sign;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getPoint() {
        return this.point;
    }

    public String getUrl() {
        return this.url;
    }

    public String getMarket_url() {
        return this.market_url;
    }

    public String getMarket_desc() {
        return this.market_desc;
    }

    public Ship_policy getShip_policy() {
        return this.ship_policy;
    }

    public boolean isProceed() {
        return this.proceed;
    }
}
