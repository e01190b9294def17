/*
 * Pairs a photo_id with a deal_id, ordered by seq_order and optionally described. It matches
 * Mng_deal_photo field for field, yet the two types are unrelated, so one cannot be passed where
 * the other is expected.
 */
package com.lorsavo.entity.db;

public class Sale_deal_photo {

    public String getDeal_id() { return deal_id; }
    public void setDeal_id(String deal_id) { this.deal_id = deal_id; }
    public String deal_id;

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
