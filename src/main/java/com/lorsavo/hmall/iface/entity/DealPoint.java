/*
 * Pairs the point and point_earn integers, both of which stay 0 until assigned.
 */
package com.lorsavo.hmall.iface.entity;

public class DealPoint {
    public int point;
    public int point_earn;

    public int getPoint() {
        return this.point;
    }

    public int getPoint_earn() {
        return this.point_earn;
    }
}
