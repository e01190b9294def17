/*
 * Describes one merchant show entry: show_id, merchant_id, a home_flag, text content, share and
 * visit counters, a status code and audit fields. It is a plain holder whose public fields are
 * read and written directly by their getters and setters, without validation.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Merchant_show {

    public String getShow_id() { return show_id; }
    public void setShow_id(String show_id) { this.show_id = show_id; }
    public String show_id;

    public String getMerchant_id() { return merchant_id; }
    public void setMerchant_id(String merchant_id) { this.merchant_id = merchant_id; }
    public String merchant_id;

    /**
     * home_flag and status are raw ints with no set of allowed values defined here; an unset flag
     * reads as 0.
     */
    public int getHome_flag() { return home_flag; }
    public void setHome_flag(int home_flag) { this.home_flag = home_flag; }
    public int home_flag;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String content;

    /**
     * The counters are stored as given; nothing here increments them or prevents negative values.
     */
    public int getShare_quantity() { return share_quantity; }
    public void setShare_quantity(int share_quantity) { this.share_quantity = share_quantity; }
    public int share_quantity;

    public int getVisit_quantity() { return visit_quantity; }
    public void setVisit_quantity(int visit_quantity) { this.visit_quantity = visit_quantity; }
    public int visit_quantity;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int status;

    public String getUpdateopr() { return updateopr; }
    public void setUpdateopr(String updateopr) { this.updateopr = updateopr; }
    public String updateopr;

    public Date getUpdatetime() { return updatetime; }
    public void setUpdatetime(Date updatetime) { this.updatetime = updatetime; }
    public Date updatetime;

    public Date getCreatetime() { return createtime; }
    public void setCreatetime(Date createtime) { this.createtime = createtime; }
    public Date createtime;
    
}
