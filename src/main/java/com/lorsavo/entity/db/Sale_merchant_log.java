/*
 * Holds one record linking a sales id to a merchant id with a creation time, stored in public
 * fields that also have unchecked getter and setter pairs.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Sale_merchant_log {

    public String getSales_id() { return sales_id; }
    public void setSales_id(String sales_id) { this.sales_id = sales_id; }
    public String sales_id;

    public String getMerchant_id() { return merchant_id; }
    public void setMerchant_id(String merchant_id) { this.merchant_id = merchant_id; }
    public String merchant_id;

    public Date getCreatetime() { return createtime; }
    public void setCreatetime(Date createtime) { this.createtime = createtime; }
    /**
     * The getter hands back this same Date object.
     */
    public Date createtime;
    
}
