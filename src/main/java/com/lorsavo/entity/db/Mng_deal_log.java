/*
 * Holds one log row tying deal_id to an int func_id under its own log_id, plus a createtime; the
 * fields are public and are set or read as is, and func_id defaults to 0.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mng_deal_log {

    public String getLog_id() { return log_id; }
    public void setLog_id(String log_id) { this.log_id = log_id; }
    public String log_id;

    public String getDeal_id() { return deal_id; }
    public void setDeal_id(String deal_id) { this.deal_id = deal_id; }
    public String deal_id;

    public int getFunc_id() { return func_id; }
    public void setFunc_id(int func_id) { this.func_id = func_id; }
    public int func_id;

    public Date getCreatetime() { return createtime; }
    public void setCreatetime(Date createtime) { this.createtime = createtime; }
    public Date createtime;

}
