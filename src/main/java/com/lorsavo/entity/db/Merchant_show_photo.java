/*
 * Links a photo_id to a show_id with an ordering number, seq_order, and an optional description,
 * as public fields with direct accessors; duplicates of either id are not checked here.
 */
package com.lorsavo.entity.db;

public class Merchant_show_photo {

    public String getShow_id() { return show_id; }
    public void setShow_id(String show_id) { this.show_id = show_id; }
    public String show_id;

    public String getPhoto_id() { return photo_id; }
    public void setPhoto_id(String photo_id) { this.photo_id = photo_id; }
    public String photo_id;

    public int getSeq_order() { return seq_order; }
    public void setSeq_order(int seq_order) { this.seq_order = seq_order; }
    public int seq_order;

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String description;
}
