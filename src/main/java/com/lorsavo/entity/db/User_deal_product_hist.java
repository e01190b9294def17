/*
 * Records one history row of a signed-in user acting on a deal's items. It holds the package flag,
 * a status code, and update and creation times in public fields with plain accessors.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class User_deal_product_hist {
    // fields
    public String log_id;
    public String signin;
    public String deal_id;
    public String items_id;
    /**
     * No value is checked here; any int is accepted.
     */
    public int    package_flag;
    /**
     * A new object whose status is never set reads 0, which under the codes listed here is the add
     * case. So a missing setStatus call looks like an add.
     */
    public int    status;           //record the user behavior：0-add, 1-remove, 2-knockout
    public Date   updatetime;
    public Date   createtime;

    // getters / setters
    public String getLog_id() {
        return log_id;
    }
    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }
    public String getSignin() {
        return signin;
    }
    public void setSignin(String signin) {
        this.signin = signin;
    }
    public String getDeal_id() {
        return deal_id;
    }
    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }
    public String getItems_id() {
        return items_id;
    }
    public void setItems_id(String items_id) {
        this.items_id = items_id;
    }
    public int getPackage_flag() {
        return package_flag;
    }
    public void setPackage_flag(int package_flag) {
        this.package_flag = package_flag;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public Date getUpdatetime() {
        return updatetime;
    }
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }
    public Date getCreatetime() {
        return createtime;
    }
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
}
