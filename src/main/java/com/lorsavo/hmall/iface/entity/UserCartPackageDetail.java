/*
 * Groups several UserCartDetail blocks with an overall quantity and a saved-item quantity. Both
 * counts are stored rather than derived from the list, and they stay 0 until assigned.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

public class UserCartPackageDetail {
    public int quantity;
    public List<UserCartDetail> l_cart_detail;
    public int save_item_quantity;

    public UserCartPackageDetail() {
    }

    public int getQuantity() {
        return this.quantity;
    }

    public List<UserCartDetail> getL_cart_detail() {
        return this.l_cart_detail;
    }

    public int getSave_item_quantity() {
        return this.save_item_quantity;
    }
}
