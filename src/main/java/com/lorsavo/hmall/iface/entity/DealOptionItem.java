/*
 * Extends Sale_deal_option_item with a remaining quantity and an expiry string, adding only these
 * two fields and their getters.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sale_deal_option_item;

public class DealOptionItem extends Sale_deal_option_item {
    public int remaining_quantity;
    public String expiry;

    public int getRemaining_quantity() {
        return this.remaining_quantity;
    }

    public String getExpiry() {
        return this.expiry;
    }
}
