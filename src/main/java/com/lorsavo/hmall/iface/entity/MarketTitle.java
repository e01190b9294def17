/*
 * Holds the type, title, photo and superpage strings for a market heading. All four are public and
 * stay null until assigned.
 */
package com.lorsavo.hmall.iface.entity;

public class MarketTitle {
    public String type;
    public String title;
    public String photo;
    public String superpage;

    public String getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getSuperpage() {
        return this.superpage;
    }
}
