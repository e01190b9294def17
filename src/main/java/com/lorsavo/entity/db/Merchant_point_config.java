/*
 * Carries one merchant's point configuration: merchant_id, a double multiple, and the audit fields
 * updateopr, updatetime and createtime. The fields are public with plain accessors, so callers may
 * set them either way; nothing bounds multiple, which reads 0.0 when unset.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Merchant_point_config {

    public String getMerchant_id() { return merchant_id; }
    public void setMerchant_id(String merchant_id) { this.merchant_id = merchant_id; }
    public String merchant_id;

    public double getMultiple() { return multiple; }
    public void setMultiple(double multiple) { this.multiple = multiple; }
    public double multiple;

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
