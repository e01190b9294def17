/*
 * The user's rank, by its badge (a photo JSON).
 */
package com.lorsavo.hmall.iface.entity;

public class UserRankInfo {
    public String badge;

    public String getBadge() {
        return this.badge;
    }
}
