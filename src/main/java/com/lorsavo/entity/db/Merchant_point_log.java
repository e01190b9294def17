/*
 * Records one point transaction for a merchant as a plain data holder: merchant_id, trans_code,
 * trans_point, trans_amount, trans_sign, object_id, updateopr and createtime. The fields are
 * public, and the accessors copy values in and out with no checks and no derived values.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Merchant_point_log {

    public String getMerchant_id() { return merchant_id; }
    public void setMerchant_id(String merchant_id) { this.merchant_id = merchant_id; }
    public String merchant_id;

    public int getTrans_code() { return trans_code; }
    public void setTrans_code(int trans_code) { this.trans_code = trans_code; }
    public int trans_code;

    public double getTrans_point() { return trans_point; }
    public void setTrans_point(double trans_point) { this.trans_point = trans_point; }
    public double trans_point;

    public double getTrans_amount() { return trans_amount; }
    public void setTrans_amount(double trans_amount) { this.trans_amount = trans_amount; }
    public double trans_amount;

    /**
     * trans_sign is kept as a separate int; nothing here ties it to the sign of trans_point or
     * trans_amount, so each may hold any value.
     */
    public int getTrans_sign() { return trans_sign; }
    public void setTrans_sign(int trans_sign) { this.trans_sign = trans_sign; }
    public int trans_sign;

    public String getObject_id() { return object_id; }
    public void setObject_id(String object_id) { this.object_id = object_id; }
    public String object_id;

    public String getUpdateopr() { return updateopr; }
    public void setUpdateopr(String updateopr) { this.updateopr = updateopr; }
    public String updateopr;

    public Date getCreatetime() { return createtime; }
    public void setCreatetime(Date createtime) { this.createtime = createtime; }
    public Date createtime;
    
}
