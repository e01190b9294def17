/*
 * Customer case record with its signin, assignee, package id, priority, status, type, tag, title,
 * memo, check times and audit fields. The fields are private and the class has only getters, so
 * nothing in this class ever assigns a value. A freshly built instance answers null for every
 * string and date and 0 for priority, status and type.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.Date;

public class CustCaseInfo {
    private String id;
    private String userSignin;
    private String assignee;
    private Date custChecktime;
    private String memo;
    private String packageId;
    private int priority;
    private int status;
    private String tag;
    private String title;
    private int type;
    private String updateopr;
    private Date userChecktime;
    private Date updatetime;
    private Date createtime;

    /**
     * Leaves every field at its Java default.
     */
    public CustCaseInfo() {
    }

    public String getId() {
        return this.id;
    }

    public String getUserSignin() {
        return this.userSignin;
    }

    public String getAssignee() {
        return this.assignee;
    }

    /**
     * Returns the stored Date reference itself, not a copy, so calling setTime on the result also
     * changes this object. The same holds for the other Date getters.
     */
    public Date getCustChecktime() {
        return this.custChecktime;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getPackageId() {
        return this.packageId;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getUpdateopr() {
        return this.updateopr;
    }

    public Date getUserChecktime() {
        return this.userChecktime;
    }

    public Date getUpdatetime() {
        return this.updatetime;
    }

    public Date getCreatetime() {
        return this.createtime;
    }
}
