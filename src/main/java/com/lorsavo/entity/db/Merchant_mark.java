/*
 * Holds one row of merchant mark data: merchant_id, an int mark_id, a double mark_value,
 * mark_name, updateopr, updatetime and createtime. Each field is public and also has a getter and
 * setter that read or write it directly, with no checks.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Merchant_mark {

    public String getMerchant_id() { return merchant_id; }
    public void setMerchant_id(String merchant_id) { this.merchant_id = merchant_id; }
    public String merchant_id;

    public int getMark_id() { return mark_id; }
    public void setMark_id(int mark_id) { this.mark_id = mark_id; }
    public int mark_id;

    public double getMark_value() { return mark_value; }
    public void setMark_value(double mark_value) { this.mark_value = mark_value; }
    public double mark_value;

    public String getMark_name() { return mark_name; }
    public void setMark_name(String mark_name) { this.mark_name = mark_name; }
    public String mark_name;

    public String getUpdateopr() { return updateopr; }
    public void setUpdateopr(String updateopr) { this.updateopr = updateopr; }
    public String updateopr;

    /**
     * The getter and setter pass the same Date object through, so changing it later also changes
     * this record.
     */
    public Date getUpdatetime() { return updatetime; }
    public void setUpdatetime(Date updatetime) { this.updatetime = updatetime; }
    public Date updatetime;

    public Date getCreatetime() { return createtime; }
    public void setCreatetime(Date createtime) { this.createtime = createtime; }
    public Date createtime;
}
