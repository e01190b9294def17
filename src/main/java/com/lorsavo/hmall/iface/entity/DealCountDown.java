/*
 * Holds a countdown number and a memo as public fields with plain getters.
 */
package com.lorsavo.hmall.iface.entity;

public class DealCountDown {
    public int value;
    public String memo;

    public int getValue() {
        return this.value;
    }

    public String getMemo() {
        return this.memo;
    }
}
