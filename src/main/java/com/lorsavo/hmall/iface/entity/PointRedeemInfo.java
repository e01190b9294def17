/*
 * Pairs a point count to redeem with its BigDecimal money amount. The two values are stored
 * separately and are never checked against each other.
 */
package com.lorsavo.hmall.iface.entity;

import java.math.BigDecimal;

public class PointRedeemInfo {
    public int point_redeem;
    public BigDecimal point_redeem_amount;

    public BigDecimal getPoint_redeem_amount() {
        return this.point_redeem_amount;
    }

    public int getPoint_redeem() {
        return this.point_redeem;
    }
}
