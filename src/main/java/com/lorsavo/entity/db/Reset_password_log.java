/*
 * Records one entry of this log: log_id, app_type, signin, an int status, and the dates expiretime
 * and createtime, as public fields with direct accessors.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Reset_password_log {
    public String getLog_id() { return log_id; }
    public void setLog_id(String log_id) { this.log_id = log_id; }
    public String log_id;

    public String getApp_type() { return app_type; }
    public void setApp_type(String app_type) { this.app_type = app_type; }
    public String app_type;

    public String getSignin() { return signin; }
    public void setSignin(String signin) { this.signin = signin; }
    public String signin;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int status;

    /**
     * No check here keeps expiretime after createtime; comparing them and acting on status is left
     * to callers, and both dates are returned as the stored objects.
     */
    public Date getExpiretime() { return expiretime; }
    public void setExpiretime(Date expiretime) { this.expiretime = expiretime; }
    public Date expiretime;

    public Date getCreatetime() { return createtime; }
    public void setCreatetime(Date createtime) { this.createtime = createtime; }
    public Date createtime;
}
