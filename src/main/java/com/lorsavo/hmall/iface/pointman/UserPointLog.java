/*
 * Plain record of one point log entry, with public fields and getters only. Callers fill the
 * fields directly, and nothing here validates or derives any value.
 */
package com.lorsavo.hmall.iface.pointman;

public class UserPointLog {

    public String currency;
    public String getCurrency() { return currency; }

    public int code;
    public int getCode() { return code; }

    public int point;
    public int getPoint() { return point; }

    public String memo;
    public String getMemo() { return memo; }

    public String description;
    public String getDescription() { return description; }

    public java.util.Date createtime;
    public java.util.Date getCreatetime() { return createtime; }




}
