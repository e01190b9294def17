/*
 * Logs one union between two merchants, from_merchant_id and to_merchant_id, identified by log_id,
 * with an int status, the updating operator and a creation time. All fields are public, and the
 * accessors simply assign or return them.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Merchant_union_log {

    public String getLog_id() { return log_id; }
    public void setLog_id(String log_id) { this.log_id = log_id; }
    public String log_id;

    public String getFrom_merchant_id() { return from_merchant_id; }
    public void setFrom_merchant_id(String from_merchant_id) { this.from_merchant_id = from_merchant_id; }
    public String from_merchant_id;

    /**
     * Nothing here stops to_merchant_id from equalling from_merchant_id or from being null.
     */
    public String getTo_merchant_id() { return to_merchant_id; }
    public void setTo_merchant_id(String to_merchant_id) { this.to_merchant_id = to_merchant_id; }
    public String to_merchant_id;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int status;

    public String getUpdateopr() { return updateopr; }
    public void setUpdateopr(String updateopr) { this.updateopr = updateopr; }
    public String updateopr;

    public Date getCreatetime() { return createtime; }
    public void setCreatetime(Date createtime) { this.createtime = createtime; }
    public Date createtime;

}
